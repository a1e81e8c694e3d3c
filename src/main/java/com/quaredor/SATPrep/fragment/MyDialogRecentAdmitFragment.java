/*
 * Shows a detail dialog for one admitted student, with a photo, name, company, location and
 * description. newInstance stores the five strings under fixed keys, and onCreateView reads them
 * back, loads the photo with Picasso and fills the text views. A close icon dismisses the dialog,
 * and the dismissal is passed to the host activity when that activity implements
 * OnDismissListener.
 */
package com.quaredor.SATPrep.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.squareup.picasso.Picasso;

import com.quaredor.SATPrep.R;

public class MyDialogRecentAdmitFragment extends DialogFragment {

    //Sub-Views
    private View view;




    /**
     * An empty public constructor lets the framework rebuild the fragment; its data lives only in
     * the arguments Bundle.
     */
    public MyDialogRecentAdmitFragment() {

    }



    /**
     * The keys here must match the ones onCreateView reads, and any missing or null value is shown
     * as "".
     */
    public static MyDialogRecentAdmitFragment newInstance(String image, String name, String company, String location, String content) {
        MyDialogRecentAdmitFragment frag = new MyDialogRecentAdmitFragment();
        Bundle args = new Bundle();
        args.putString("student_image", image);
        args.putString("student_name", name);
        args.putString("student_company", company);
        args.putString("student_location", location);
        args.putString("student_content", content);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied in onCreate, before the dialog is built, so that the title bar is
        // removed.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.include_university_recent_admit_dialog, container, false);

        ImageView admit_image = (ImageView) this.view.findViewById(R.id.student_image);
        ImageView admit_close = (ImageView) this.view.findViewById(R.id.close_icon);

        TextView admit_name = (TextView) this.view.findViewById(R.id.student_name);
        TextView admit_company = (TextView) this.view.findViewById(R.id.student_company);
        TextView admit_content = (TextView) this.view.findViewById(R.id.student_content);
        TextView admit_location = (TextView) this.view.findViewById(R.id.student_location);


        Bundle mArgs = getArguments();

        // Without arguments the views keep their layout defaults and the close icon gets no
        // listener.
        if(mArgs != null){

            String student_image = mArgs.getString("student_image","");
            String student_name = mArgs.getString("student_name","");
            String student_company = mArgs.getString("student_company","");
            String student_location = mArgs.getString("student_location","");
            String student_content = mArgs.getString("student_content", "");


            // The trimmed image URL is fetched in the background and shown in the photo view once
            // it loads.
            Picasso.with(this.getActivity()).load(student_image.trim()).into(admit_image);
            admit_name.setText(student_name);
            admit_company.setText(student_company);
            admit_location.setText(student_location);
            admit_content.setText(student_content);

            admit_close.setOnClickListener(v -> {
                // The close icon only works when the fragment is shown as a dialog; otherwise
                // getDialog is null and the tap is ignored.
                if (getDialog() == null) {
                    return;
                } else {
                    getDialog().dismiss();
                }
            });


        }
        return this.view;
    }



    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // A detached fragment has a null activity, which fails instanceof, so the listener is only
        // called while the fragment is attached.
        if (activity instanceof DialogInterface.OnDismissListener)
            ((DialogInterface.OnDismissListener)activity).onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog == null)
            return;

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

}
