/*
 * Shows a modal result dialog after a question is answered and routes each button press back to
 * the target fragment through onActivityResult with request code 1. Result code 1 asks for the
 * next question and result code 2 asks to review it. Which button does which depends on whether
 * the "result" argument reads as a correct answer. A running question count in the "MyPREFERENCES"
 * shared preferences decides when a rating prompt replaces the move to the next question.
 */
package com.quaredor.SATPrep.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import androidx.core.content.ContextCompat;

import com.quaredor.SATPrep.Config;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.activity.CommonDialog;
import com.quaredor.SATPrep.libs.UtilOps;

public class AnswersDialogFragment extends DialogFragment   {

    Button fragment_answer_dialog_next;
    Button fragment_answer_dialog_review;
    TextView fragment_answer_dialog_result;
    ImageView dialog_answers_icon;
    private int questionCount=0;
    /**
     * Set in onCreateView and read and written in commonDialogCall, so that method must run only
     * after the view is created.
     */
    private SharedPreferences sharedpreferences;
    Fragment fragment_question;

    public AnswersDialogFragment(){
        // Only this no-argument constructor asks the framework to keep the instance across
        // configuration changes.
        setRetainInstance(true);
    }

    @SuppressLint("ValidFragment")
    public AnswersDialogFragment(Fragment fragment){
        fragment_question=fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the dialog places the returned view itself.
        View view=inflater.inflate(R.layout.fragment_answers_dialog, container, false);
        sharedpreferences = getActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);

        // With cancel and outside-touch both off, back presses and taps outside do not close the
        // dialog.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().getAttributes().verticalMargin = 16.0f;

        fragment_answer_dialog_next      =(Button)view.findViewById(R.id.fragment_answer_dialog_next);
        fragment_answer_dialog_review    =(Button)view.findViewById(R.id.fragment_answer_dialog_review);
        fragment_answer_dialog_result    =(TextView)view.findViewById(R.id.fragment_answer_dialog_result);
        dialog_answers_icon              =(ImageView)view.findViewById(R.id.dialog_answers_icon);

        // Requires arguments holding a "result" string; a missing bundle or key throws here or on
        // the next line.
        fragment_answer_dialog_result.setText(getArguments().getString("result"));

        // Case-insensitive, so any capitalisation of the phrase takes the correct-answer styling.
        if(getArguments().getString("result").equalsIgnoreCase("Correct Answer")){

            fragment_answer_dialog_result.setTextColor(ContextCompat.getColor(getActivity(),R.color.light_green));
            dialog_answers_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_correct_answer));

            fragment_answer_dialog_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialogCall(fragment_answer_dialog_next.getText().toString());
                }
            });
            fragment_answer_dialog_review.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request code 1 with result code 2 tells the target fragment to review. A
                    // target fragment must have been set before the dialog is shown.
                    getTargetFragment().onActivityResult(1, 2, null);
                    getDialog().dismiss();
                }
            });
        }else{

            fragment_answer_dialog_result.setTextColor(ContextCompat.getColor(getActivity(),R.color.light_red));
            dialog_answers_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_wrong_answer));
            // On a wrong answer the two buttons swap roles: "next" reviews, "review" moves on
            fragment_answer_dialog_next.setText(getActivity().getResources().getString(R.string.review_question));
            fragment_answer_dialog_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getTargetFragment().onActivityResult(1, 2, null);
                    getDialog().dismiss();
                }
            });
            fragment_answer_dialog_review.setText(getActivity().getResources().getString(R.string.next_question));
            fragment_answer_dialog_review.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    commonDialogCall(fragment_answer_dialog_review.getText().toString());

                }
            });
        }
        return view;
    }

    private void commonDialogCall(String buttonValue){

        UtilOps utilOps=new UtilOps();
        utilOps.getSharedPreferenceQuestionCount(getActivity(),Config.QUESTION_READ_ATTEMPTED);
        utilOps.getSharedPreferenceQuestionCount(getActivity(),Config.QUESTION_WRITE_ATTEMPTED);
        utilOps.getSharedPreferenceQuestionCount(getActivity(),Config.QUESTION_MATH_ATTEMPTED);

        // Acts only when the pressed button's label matches this text exactly, including case. Any
        // other label makes the press do nothing.
        if(buttonValue.equals("Next Question")){
            {
                // Reads 0 when no count has been stored yet.
                int quesCnt=sharedpreferences.getInt("TOTAL_QUS",0);

                // Show the rating prompt once the question count reaches the threshold
                if(quesCnt==Config.Rating_count){
                    // In this branch the target fragment is not notified and this dialog is not
                    // dismissed here.
                    new CommonDialog(getActivity()).alertSetup(getActivity().getResources().getString(R.string.STEP1));
                }else{

                    // Result code 1 tells the target fragment to advance to the next question.
                    getTargetFragment().onActivityResult(1, 1, null);
                    getDialog().dismiss();

                }

                SharedPreferences.Editor editor = sharedpreferences.edit();
                // The count is incremented after either branch, so the prompt matches a single
                // count value. For example, a stored value equal to Config.Rating_count shows the
                // prompt once and then stores that value plus one. commit writes synchronously.
                editor.putInt("TOTAL_QUS", quesCnt+1);
                editor.commit();
            }
        }
    }
}
