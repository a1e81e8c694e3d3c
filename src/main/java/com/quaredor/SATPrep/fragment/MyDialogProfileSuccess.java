/*
 * Shows a confirmation dialog that greets the user by the name saved in shared preferences, with
 * one button that closes it. newInstance stores its name argument under "title", while
 * onCreateView takes the displayed name from UtilOps. When the dialog is dismissed, the dismissal
 * is forwarded to the host activity if that activity implements the listener interface.
 */
package com.quaredor.SATPrep.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.libs.UtilOps;

public class MyDialogProfileSuccess extends DialogFragment {

    //Views
    private View view;

    //ButtonView
    private Button btnsubmit;
    private TextView name_success;

    //Create an Instance to pass dynamic bundles
    public static MyDialogProfileSuccess newInstance(String name) {

        MyDialogProfileSuccess frag = new MyDialogProfileSuccess();
        Bundle args = new Bundle();
        args.putString("title", name);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title style is set in onCreate because it only applies before the dialog is
        // created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.dialog_free_profile_success, container, false);

        //Get Views
        btnsubmit = (Button) view.findViewById(R.id.btnsubmit);
        name_success = (TextView) view.findViewById(R.id.name_success);


        //Trim The Name
        UtilOps utilOps = new UtilOps();
        // Trimming removes the spaces around the stored name, so "  name  " is shown as "name".
        String User_Name = utilOps.getSharedPreferenceUserName(getActivity()).trim();
        name_success.setText(User_Name);


        btnsubmit.setOnClickListener(v -> {
            // getDialog is null when the fragment is used as a plain fragment rather than shown as
            // a dialog; a tap then does nothing.
            if (getDialog() == null) {
                return;
            } else {
                getDialog().dismiss();
            }
        });


        return view;
    }



    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // No forwarding happens when the fragment is detached, because getActivity returns null
        // and the instanceof test fails.
        FragmentActivity activity = getActivity();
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
