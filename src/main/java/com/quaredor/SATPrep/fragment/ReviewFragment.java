/*
 * Inflates the review screen, sets the shared static navigation flag in Config and looks up the
 * screen's two buttons, which get no listeners here.
 */
package com.quaredor.SATPrep.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.quaredor.SATPrep.Config;
import com.quaredor.SATPrep.R;

public class ReviewFragment extends Fragment {

    Button fragment_review_next;
    Button fragment_wrong;
    boolean isReportShown = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_review, container, false);
        // The flag is set on every onCreateView, so it is set again whenever the view is rebuilt,
        // for example on returning from the back stack.
        Config.questions_navigation_flag = true;

        fragment_review_next = (Button) mainView.findViewById(R.id.fragment_review_next);
        fragment_wrong = (Button) mainView.findViewById(R.id.fragment_wrong);

        return mainView;
    }

}
