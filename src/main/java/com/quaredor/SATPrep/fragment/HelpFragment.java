/*
 * Shows an image walkthrough in a ViewPager, with a row of dot indicators built to match the
 * adapter's page count. "Next" advances one page; on the last page it is swapped for "finish",
 * which replaces this fragment with HomeFragment. Config.fragment_state is set to true when the
 * view is created and back to false on finish.
 */
package com.quaredor.SATPrep.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.quaredor.SATPrep.Config;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.adapter.HelpViewPagerAdapter;

public class HelpFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager intro_images;
    protected View view;
    private HelpViewPagerAdapter mAdapter;
    private int dotsCount;
    private ImageView[] dots;
    private ImageButton btnNext,btnFinish;
    private LinearLayout pager_indicator;
    /**
     * Five entries, all the same drawable; the array length alone decides how many pages and dots
     * appear.
     */
    private int[] mImageResources = {
            R.drawable.fvf_1,
            R.drawable.fvf_1,
            R.drawable.fvf_1,
            R.drawable.fvf_1,
            R.drawable.fvf_1};

    /**
     * Adds one dot per adapter page, with 8 px margins on each side, and marks the first dot
     * selected to match setCurrentItem(0). It reads getCount, so the adapter must be set first,
     * and dots[0] throws if there are no pages.
     */
    private void setUiPageViewController() {
        dotsCount = mAdapter.getCount();
        dots = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(getActivity());
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            pager_indicator.addView(dots[i], params);
        }

        dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
    }
    @Override
    public void onClick(View view) {
        int pos;
        switch (view.getId()){
            case R.id.btn_next:
                pos = intro_images.getCurrentItem();
                // For any valid page, pos is below dotsCount, so this adds one. The wrap to 0 is
                // never reached because "next" is hidden on the last page.
                pos = (pos < dotsCount) ? pos + 1 : 0;
                intro_images.setCurrentItem(pos);
                break;
            case R.id.btn_finish:
                HomeFragment firsttabFragment = new HomeFragment();
                Config.fragment_state = false;
                FragmentTransaction fragmentTransaction;
                fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Puts HomeFragment into activity_home_fl under HOME_FRAGMENT_TAG.
                fragmentTransaction.replace(R.id.activity_home_fl, firsttabFragment, Config.HOME_FRAGMENT_TAG);
                fragmentTransaction.commit();
                break;
        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Config.fragment_state = true;
        view = inflater.inflate(R.layout.fragment_help, container, false);
        intro_images = (ViewPager) view.findViewById(R.id.pager_introduction);
        btnNext = (ImageButton) view.findViewById(R.id.btn_next);
        btnFinish = (ImageButton) view.findViewById(R.id.btn_finish);
        pager_indicator = (LinearLayout) view.findViewById(R.id.viewPagerCountDots);
        btnNext.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
        mAdapter = new HelpViewPagerAdapter(getActivity(), mImageResources);
        intro_images.setAdapter(mAdapter);
        intro_images.setCurrentItem(0);
        intro_images.addOnPageChangeListener(this);
        setUiPageViewController();
        return  view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }
    @Override
    public void onPageSelected(int position) {

        // Resets every dot before marking the selected one, so only one dot is ever highlighted.
        for (int i = 0; i < dotsCount; i++) {
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));
        }

        dots[position].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));

        // With 5 pages, position 4 gives 4 + 1 == 5, so the last page hides "next" and shows
        // "finish".
        if (position + 1 == dotsCount) {
            btnNext.setVisibility(View.GONE);
            btnFinish.setVisibility(View.VISIBLE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
            btnFinish.setVisibility(View.GONE);
        }

    }
}
