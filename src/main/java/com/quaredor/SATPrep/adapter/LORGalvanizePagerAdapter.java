/*
 * Fills the pages of an InfinitePagerAdapter with recommendation-letter cards, one card per
 * LORGalvanizeModel entry. getItemCount reports the list size. getView reuses a page view through
 * a ViewHolder kept in the view's tag, then binds the title, letter text, HTML-formatted
 * sub-content and organization, student name and location, and loads two images with Picasso.
 * setDataList swaps in a non-empty list and calls notifyDataSetChanged, so later getView calls
 * bind from the new list.
 */
package com.quaredor.SATPrep.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import com.quaredor.PagerSliderLibrary.InfinitePagerAdapter;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.model.LORGalvanizeModel;

import java.util.List;

public class LORGalvanizePagerAdapter extends InfinitePagerAdapter {

    /**
     * Kept from the constructor, but getView does not use it; Picasso takes its context from each
     * ImageView instead.
     */
    private final Context context;
    /**
     * Built once from the context, so every new page is inflated with the same inflater.
     */
    private final LayoutInflater mInflater;
    /**
     * Not final because setDataList replaces it. The constructor may store null, and getItemCount
     * then reports zero pages.
     */
    private List<LORGalvanizeModel> lorGalvanizeModelList;

    public LORGalvanizePagerAdapter(Context context, List<LORGalvanizeModel> lorGalvanizeModelList) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.lorGalvanizeModelList = lorGalvanizeModelList;
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero items. For example, a null list gives 0 and a three-element
        // list gives 3.
        return lorGalvanizeModelList == null ? 0 : lorGalvanizeModelList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A non-null convertView was inflated by this method earlier, so its tag already holds a
        // ViewHolder. Reusing it skips inflation and the findViewById lookups.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Passing false for attachToRoot leaves the view detached; the parent only supplies
            // layout parameters.
            convertView = mInflater.inflate(R.layout.include_inflater_home_recommendation_letter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Every field is set again on each call, because a reused view still shows the previous
        // item's values.
        holder.textHeading.setText(lorGalvanizeModelList.get(position).getLorTitle());
        holder.textLetterContent.setText(lorGalvanizeModelList.get(position).getLorContent());
        // Sub-content and organization go through Html.fromHtml, so markup in those strings
        // renders as styled text. The other fields are set as plain text.
        holder.textStudentContent.setText(Html.fromHtml(lorGalvanizeModelList.get(position).getLorSubContent()));
        holder.textStudentName.setText(lorGalvanizeModelList.get(position).getStudentName());

        holder.textStudentCollege.setText(Html.fromHtml(lorGalvanizeModelList.get(position).getStudentOrganization()));
        holder.textStudentLocation.setText(lorGalvanizeModelList.get(position).getStudentLocation());

        // Both image URLs are trimmed before loading, so whitespace around them in the data does
        // not reach Picasso.
        Picasso.with(holder.imageHeading.getContext()).load(lorGalvanizeModelList.get(position).getLorIconImage().trim()).into(holder.imageHeading);
        Picasso.with(holder.student_image.getContext()).load(lorGalvanizeModelList.get(position).getStudentImage().trim()).into(holder.student_image);

        return convertView;
    }

    /**
     * A null or empty list throws IllegalArgumentException, and the current list stays in place.
     */
    public void setDataList(List<LORGalvanizeModel> lorGalvanizeModelList) {

        if (lorGalvanizeModelList == null || lorGalvanizeModelList.size() == 0) {

            throw new IllegalArgumentException("list can not be null or has an empty size");

        }
        this.lorGalvanizeModelList = lorGalvanizeModelList;
        notifyDataSetChanged();
    }

    /**
     * Caches the eight child views, which are looked up once for each inflated page.
     */
    private static class ViewHolder {
        ImageView imageHeading;
        TextView textHeading;
        TextView textLetterContent;
        TextView textStudentContent;
        ImageView student_image;
        TextView textStudentName;
        TextView textStudentCollege;
        TextView textStudentLocation;
        public int position;

        public ViewHolder(View view) {
            imageHeading = (ImageView) view.findViewById(R.id.image_heading);
            textHeading = (TextView) view.findViewById(R.id.text_heading);
            textLetterContent = (TextView) view.findViewById(R.id.text_letter_content);
            textStudentContent = (TextView) view.findViewById(R.id.text_studentContent);
            student_image = (ImageView) view.findViewById(R.id.student_image);
            textStudentName = (TextView) view.findViewById(R.id.text_studentname);
            textStudentCollege = (TextView) view.findViewById(R.id.text_studentcollege);
            textStudentLocation = (TextView) view.findViewById(R.id.text_studentlocation);
        }
    }
}
