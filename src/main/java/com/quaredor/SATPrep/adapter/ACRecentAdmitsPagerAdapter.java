/*
 * Supplies pages of recent-admit cards to an infinite pager. getView either reuses a page through
 * the ViewHolder stored in its tag or inflates a new one, then fills the text fields, loads the
 * student image with Picasso and connects the action button to the EventListener. getItemCount
 * reports the list size, or zero while no list is held. setDataList replaces the list with a
 * non-empty one and asks the pager to rebuild its pages.
 */
package com.quaredor.SATPrep.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import com.quaredor.PagerSliderLibrary.InfinitePagerAdapter;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.model.ACStudentsRecentAdmitsModel;

import java.util.List;

public class ACRecentAdmitsPagerAdapter extends InfinitePagerAdapter {

    private Context context;
    /**
     * Holds only the item most recently bound in getView, and each call overwrites it; nothing
     * else reads it.
     */
    private ACStudentsRecentAdmitsModel acStudentsRecentAdmitsModel;
    private List<ACStudentsRecentAdmitsModel> acStudentsRecentAdmitsModelList;
    private final LayoutInflater mInflater;
    private EventListener listener;

    public ACRecentAdmitsPagerAdapter(Context context, List<ACStudentsRecentAdmitsModel> acStudentsRecentAdmitsModelList, EventListener listener) {
        super();
        this.context = context;
        this.acStudentsRecentAdmitsModelList = acStudentsRecentAdmitsModelList;
        this.mInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages, so the pager can be built before any data arrives.
        return acStudentsRecentAdmitsModelList == null ? 0 : this.acStudentsRecentAdmitsModelList.size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A non-null view was inflated by this method earlier, so its tag already holds a
        // ViewHolder and the child lookups are skipped.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = mInflater.inflate(R.layout.include_inflater_admission_recent_admits, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        acStudentsRecentAdmitsModel = acStudentsRecentAdmitsModelList.get(position);
        holder.RecentStudentName.setText(acStudentsRecentAdmitsModel.getStudentName());
        // The organization and admitted-to values go through Html.fromHtml, so markup in them
        // renders; the name, content and action text are shown as plain strings.
        holder.RecentStudentCompany.setText(Html.fromHtml(acStudentsRecentAdmitsModel.getStudentOrganization()));
        holder.RecentAdmitContent.setText(Html.fromHtml(acStudentsRecentAdmitsModel.getStudentAdmittedTo()));
        holder.RecentStudentContent.setText(acStudentsRecentAdmitsModel.getStudentContent());
        holder.RecentReadMore.setText(acStudentsRecentAdmitsModel.getActionContent());
        // The image URL is trimmed before loading, so surrounding whitespace is removed; a null
        // image value throws here.
        Picasso.with(holder.RecentImage.getContext()).load(acStudentsRecentAdmitsModel.getStudentImage().trim()).into(holder.RecentImage);
        // The click reports the position this page was bound with, so the listener can index the
        // same list.
        holder.RecentReadMore.setOnClickListener(v -> listener.onEvent(position));
        return view;
    }

    public void setDataList(List<ACStudentsRecentAdmitsModel> acStudentsRecentAdmitsModelList) {
        // Null and empty lists are rejected with IllegalArgumentException, so after this call
        // getItemCount returns at least one.
        if (acStudentsRecentAdmitsModelList == null || acStudentsRecentAdmitsModelList.size() == 0) {
            throw new IllegalArgumentException("list can not be null or has an empty size");
        }

        this.acStudentsRecentAdmitsModelList = acStudentsRecentAdmitsModelList;
        notifyDataSetChanged();
    }

    /**
     * Caches the six child views so that a reused page skips findViewById.
     */
    private static class ViewHolder {
        ImageView RecentImage;
        TextView RecentStudentName, RecentStudentCompany, RecentAdmitContent, RecentStudentContent;
        Button RecentReadMore;

        public ViewHolder(View view) {
            RecentImage = view.findViewById(R.id.recentimage);
            RecentStudentName = view.findViewById(R.id.recent_student_name);
            RecentStudentCompany = view.findViewById(R.id.recent_student_company);
            RecentAdmitContent = view.findViewById(R.id.recent_admit_content);
            RecentStudentContent = view.findViewById(R.id.recent_student_content);
            RecentReadMore = view.findViewById(R.id.recent_readmore);
        }
    }

    public interface EventListener {
        void onEvent(int index);
    }
}
