/*
 * Sends a click to a static handler on Act_Investor_Questions, chosen by the action code fixed at
 * construction: 0 goes to onBackClick, 1 to onTryConnectionClick and 2 to onRetryClick. Any other
 * value falls through to onNextClick, so an unknown code advances the questions.
 */
package garvidor.companyapp.training.Base_Partion.InvestorTest;

import android.view.View;

public final class QuestionsClickListener implements View.OnClickListener {
    public final int action;
    public final Act_Investor_Questions questions;

    public QuestionsClickListener(Act_Investor_Questions questions, int action) {
        this.action = action;
        this.questions = questions;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Act_Investor_Questions.onBackClick(questions, view);
                break;
            case 1:
                Act_Investor_Questions.onTryConnectionClick(questions, view);
                break;
            case 2:
                Act_Investor_Questions.onRetryClick(questions, view);
                break;
            default:
                Act_Investor_Questions.onNextClick(questions, view);
                break;
        }
    }
}
