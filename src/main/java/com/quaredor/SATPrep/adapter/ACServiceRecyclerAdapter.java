/*
 * Shows a numbered accordion of counselling services in which each model's seviceStatus flag
 * decides whether its row is expanded. A tap on a title or arrow calls toggleProcess, which flips
 * that row, collapses every other row and rebinds all of them, so after any tap at most one row is
 * open. onBindViewHolder rebuilds the content TextViews, then styles the row as collapsed or
 * expanded. For an expanded row it also sends a spreadsheet event and a PipeDrive event through
 * UtilOps, and it does so each time that row is bound.
 */
package com.quaredor.SATPrep.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.libs.UtilOps;
import com.quaredor.SATPrep.model.ACServiceModel;
import com.quaredor.SATPrep.model.EvData;
import com.quaredor.SATPrep.model.PipeDriveDataModel;
import com.quaredor.SATPrep.model.SpreadsheetDataModel;

import java.util.List;

public class ACServiceRecyclerAdapter extends RecyclerView.Adapter<ACServiceRecyclerAdapter.MyViewHolder> {

    private List<ACServiceModel> acServiceModelList;
    private Context context;
    private Activity activity;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView admission_counselling_text;
        public LinearLayout admission_counselling_content_layout;
        public ImageView toggle_arrow;
        public View viewline;

        public MyViewHolder(View view) {
            super(view);
            admission_counselling_text = view.findViewById(R.id.admission_counselling_text);
            admission_counselling_content_layout = view.findViewById(R.id.admission_counselling_content_layout);
            toggle_arrow = view.findViewById(R.id.toggle_arrow);
            viewline = view.findViewById(R.id.viewline);
        }
    }

    public ACServiceRecyclerAdapter(Context context, Activity activity, List<ACServiceModel> acServiceModelList) {
        this.acServiceModelList = acServiceModelList;
        this.context = context;
        this.activity = activity;
    }

    /**
     * Example with three rows where row 1 is open: tapping row 1 sets every flag false; tapping
     * row 2 instead sets row 2 true and rows 0 and 1 false.
     */
    private void toggleProcess(int index) {
        for (int i = 0; i < acServiceModelList.size(); i++) {
            if (i == index) {
                if (!acServiceModelList.get(i).isSeviceStatus()) {
                    acServiceModelList.get(i).setSeviceStatus(true);
                } else acServiceModelList.get(i).setSeviceStatus(false);
            } else acServiceModelList.get(i).setSeviceStatus(false);
        }
        // Up to two rows can change state, so the whole list is rebound rather than single items.
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return acServiceModelList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // inflate service title
        final int index = position;
        ACServiceModel acServiceModel = acServiceModelList.get(position);
        // The shown number is 1-based, so position 0 is labelled "1. " followed by the service
        // text.
        int modelIter = (position + 1);
        holder.admission_counselling_text.setText(modelIter + ". " + acServiceModel.getServiceText());

        // inflate service content, into a holder that may still hold another row's
        holder.admission_counselling_content_layout.removeAllViews();
        // Each bind clears the layout first and then adds one new TextView per content entry, so
        // views left by a recycled row do not pile up.
        for (int i = 0; i < acServiceModel.getServiceContent().size(); i++) {
            TextView tv = new TextView(context);
            // Each entry becomes its own TextView at 17sp with 20px top padding.
            tv.setText(acServiceModel.getServiceContent().get(i));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tv.setPadding(0, 20, 0, 0);
            tv.setCompoundDrawablePadding(10);
            tv.setGravity(Gravity.TOP);
            holder.admission_counselling_content_layout.addView(tv);
        }

        // if service is not expanded
        if (!acServiceModel.isSeviceStatus()) {
            holder.admission_counselling_content_layout.setVisibility(View.GONE);
            // A collapsed row ends with an empty content layout, and the views added by the loop
            // above are removed again.
            holder.admission_counselling_content_layout.removeAllViews();
            holder.admission_counselling_text.setTextColor(holder.admission_counselling_text.getContext().getResources().getColor(R.color.text_grey));
            // Collapsed titles get 80px of bottom padding as spacing; the expanded branch sets it
            // back to zero.
            holder.admission_counselling_text.setPadding(0, 0, 0, 80);
            // The arrow points one way (180 degrees) when collapsed and the other (0 degrees) when
            // expanded, and it is grey when collapsed and uses the button colour when expanded.
            holder.toggle_arrow.setRotation(180);
            holder.viewline.setVisibility(View.GONE);
            holder.toggle_arrow.setColorFilter(ContextCompat.getColor(context, R.color.text_grey), PorterDuff.Mode.SRC_IN);

        } else {
            // These events fire on each bind of an expanded row, including the rebind that
            // notifyDataSetChanged triggers after every toggle.
            UtilOps utilOps = new UtilOps();
            SpreadsheetDataModel spreadsheetDataModel = new SpreadsheetDataModel();
            spreadsheetDataModel.setPage("Apply To Universities");
            spreadsheetDataModel.setCard("Admissions Counselling Services Card");
            spreadsheetDataModel.setButtonText(acServiceModel.getServiceText());
            spreadsheetDataModel.setClickType("Expanded View of Services Clicked");
            spreadsheetDataModel.setSpreadsheetType("sat-schedule-call-all-in-one-spreadsheet");
            utilOps.satAppSpreadSheetInteraction(activity, context, spreadsheetDataModel);

            PipeDriveDataModel pipeDriveDataModel = new PipeDriveDataModel();
            pipeDriveDataModel.setEvType("SATCredibility");
            pipeDriveDataModel.setEvData(new EvData(
                    "Admissions Counselling Services Viewed",
                    "prospect_engagement",
                    utilOps.getUserTimeStamp()));
            utilOps.satAppPipeDriveInteraction(activity, pipeDriveDataModel);

            TextView tv = holder.admission_counselling_text;
            tv.setTextColor(tv.getContext().getResources().getColor(R.color.alpha_blue_new));
            holder.admission_counselling_content_layout.setVisibility(View.VISIBLE);
            holder.admission_counselling_text.setPadding(0, 0, 0, 0);
            holder.toggle_arrow.setRotation(0);
            holder.toggle_arrow.setColorFilter(ContextCompat.getColor(context, R.color.btn_background), PorterDuff.Mode.SRC_IN);
            // The divider appears only under an expanded row that is not the last one; with five
            // rows, position 4 has modelIter 5 and gets no divider.
            if (modelIter != acServiceModelList.size()) {
                holder.viewline.setVisibility(View.VISIBLE);
            }
        }

        // The title and the arrow both toggle the same captured index.
        holder.admission_counselling_text.setOnClickListener(v -> toggleProcess(index));
        holder.toggle_arrow.setOnClickListener(v -> toggleProcess(index));
    }

    public MyViewHolder onCreateViewHolder(ViewGroup parent, @SuppressWarnings("unused") int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_inflater_admission_counselling_service, parent, false);

        return new MyViewHolder(view);
    }
}
