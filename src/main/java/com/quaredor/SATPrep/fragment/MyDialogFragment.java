/*
 * Shows a promotional in-app message dialog whose heading, body, image, button label, link and
 * tracking key all arrive as fragment arguments. newInstance packs the six strings into a Bundle,
 * and onCreateView reads them back under the same keys, fills the inflated layout and wires the
 * button. A tap on the button records two tracking events through UtilOps and then opens the link,
 * first in one fixed browser package and then in any app that can view it. When the dialog is
 * dismissed, the dismissal is passed on to the hosting activity if that activity listens for it.
 */
package com.quaredor.SATPrep.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.squareup.picasso.Picasso;

import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.libs.UtilOps;
import com.quaredor.SATPrep.model.EvData;
import com.quaredor.SATPrep.model.PipeDriveDataModel;
import com.quaredor.SATPrep.model.SpreadsheetDataModel;

public class MyDialogFragment extends DialogFragment  {

    private View view;
    private Button promoButton;



    /**
     * The framework needs an empty public constructor to re-create the fragment after a
     * configuration change, so all state comes from the arguments Bundle rather than from
     * constructor fields.
     */
    public MyDialogFragment() {

    }



    /**
     * The keys written here must match the ones read in onCreateView. Arguments survive
     * re-creation of the fragment, and a null value passed here is read back later as "" through
     * the getString default.
     */
    public static MyDialogFragment newInstance(String title, String content,String btn_text, String click_url, String image_url, String PipeDriveKey ) {
        MyDialogFragment frag = new MyDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("btnText", btn_text);
        args.putString("clickUrl", click_url);
        args.putString("imgUrl", image_url);
        args.putString("PipeDriveKey", PipeDriveKey);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, so it runs in onCreate;
        // STYLE_NO_TITLE removes the dialog's title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.include_home_custom_promo_dialog, container, false);

        TextView promo_content = (TextView) this.view.findViewById(R.id.promocontent);
        TextView promo_heading = (TextView) this.view.findViewById(R.id.promoheading);
        ImageView promo_image = (ImageView) this.view.findViewById(R.id.promoimage);
        Button promo_button = (Button) this.view.findViewById(R.id.promobutton);

        Bundle mArgs = getArguments();

        // Without arguments the layout stays as inflated and the button gets no click listener.
        if(mArgs != null){
            String title = mArgs.getString("title","");
            String content = mArgs.getString("content","");
            String btn_text = mArgs.getString("btnText","");
            String btn_url = mArgs.getString("clickUrl","");
            String image_url = mArgs.getString("imgUrl", "");
            String PipeDriveKey = mArgs.getString("PipeDriveKey","");



            promo_heading.setText(title);
            // The size is in scaled pixels, so 30 grows or shrinks with the user's font-size
            // setting.
            promo_heading.setTextSize(30);
            promo_content.setText(content);
            // Picasso loads the trimmed URL in the background and places the image into the view
            // once it arrives.
            Picasso.with(this.getActivity()).load(image_url.trim()).into(promo_image);
            promo_button.setText(btn_text);

            // The lambda captures the argument strings, so every tap reports and opens the values
            // given to newInstance.
            promo_button.setOnClickListener(v -> {

                UtilOps utilOps = new UtilOps();

                SpreadsheetDataModel spreadsheetDataModel = new SpreadsheetDataModel();
                // Page, card, button text and click type together record where the tap came from.
                spreadsheetDataModel.setPage("Home Screen");
                spreadsheetDataModel.setCard("In App Message");
                spreadsheetDataModel.setButtonText(btn_text);
                spreadsheetDataModel.setClickType("In App Message Clicked");
                spreadsheetDataModel.setSpreadsheetType("sat-schedule-call-all-in-one-spreadsheet");
                utilOps.satAppSpreadSheetInteraction(getActivity(), getActivity(), spreadsheetDataModel);

                //Start PipeDrive Calls
                PipeDriveDataModel pipeDriveDataModel = new PipeDriveDataModel();

                pipeDriveDataModel.setEvType("SATCredibility");
                // The second event pairs the key argument with a fixed engagement label and the
                // user timestamp from UtilOps.
                EvData evData = new EvData(PipeDriveKey,"in_app_engagement",utilOps.getUserTimeStamp());
                pipeDriveDataModel.setEvData(evData);
                utilOps.satAppPipeDriveInteraction(getActivity(), pipeDriveDataModel);

                // Targeting one package comes first. If that app is missing,
                // ActivityNotFoundException clears the package so the system can offer any handler
                // for ACTION_VIEW. If no handler exists either, the second catch swallows the
                // error.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(btn_url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    intent.setPackage(null);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException none) {
                        // No app opens the link; the click is only logged
                    }
                }
            });


        }
        return this.view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // getActivity is null once the fragment is detached, and instanceof is false for null, so
        // no forwarding happens then.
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
