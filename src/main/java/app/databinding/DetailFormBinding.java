/*
 * Declares the shared base for a generated data binding of one large form screen. It holds a final
 * reference to each view in the layout, so callers reach views as fields instead of looking them
 * up by id. A concrete subclass finds the views and then calls the single constructor. That
 * constructor hands the binding component, root view and observed-field count to ViewDataBinding
 * and stores each view argument in its field. The class has no logic of its own, so all rebinding
 * behaviour comes from ViewDataBinding and the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so it is never created directly. The concrete subclass supplies ViewDataBinding's
 * abstract methods, such as executeBindings, and fills every field through the constructor below.
 */
public abstract class DetailFormBinding extends ViewDataBinding {
    /**
     * Every field is final, so each is set exactly once, in the constructor, and cannot later
     * point at another view. The declaration order here differs from the constructor's parameter
     * order, and only the parameter order matters to callers.
     */
    public final ConstraintLayout actionLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout cardLayout;
    public final TextView eighthLabel;
    public final ConstraintLayout extraLayoutFour;
    public final ConstraintLayout extraLayoutOne;
    public final ConstraintLayout extraLayoutThree;
    public final ConstraintLayout extraLayoutTwo;
    public final TextView fifthLabel;
    public final TextView firstLabel;
    public final ConstraintLayout footerLayout;
    public final TextView fourthLabel;
    public final ImageView iconImage;
    public final EditText inputEditText;
    /**
     * Only the RecyclerView reference is kept here; no adapter or layout manager is attached in
     * this class.
     */
    public final RecyclerView itemList;
    public final ConstraintLayout headerLayout;
    public final TextView eleventhNoteMedicine;
    public final TextView eleventhValueName;
    public final TextView ninthLabel;
    public final TextView secondLabel;
    public final ConstraintLayout detailLayout;
    public final TextView seventhLabel;
    public final TextView sixthLabel;
    public final Button submitButton;
    public final ConstraintLayout statusLayout;
    public final TextView subtitleText;
    public final TextView thirdLabel;
    public final TextView titleText;
    public final ConstraintLayout summaryLayout;
    public final TextView tenthLabel;
    /**
     * The tenth to thirteenth entries each pair a NoteMedicine text with a ValueName text, which
     * the earlier entries do not have.
     */
    public final TextView tenthNoteMedicine;
    public final TextView tenthValueName;
    public final TextView thirteenthNoteMedicine;
    public final TextView thirteenthValueName;
    public final TextView twelvethNoteMedicine;
    public final TextView twelvethValueName;
    public final TextView valueEight;
    public final TextView valueEleven;
    public final TextView valueFive;
    public final TextView valueFour;
    public final TextView valueNine;
    public final TextView valueOne;
    public final TextView valueSeven;
    public final TextView valueSix;
    public final TextView valueTen;
    public final TextView valueThree;
    public final TextView valueTwelve;
    public final TextView valueTwo;
    // The feedback page's nine Yes/No answer pairs and its two submit controls.
    public final TextView whileConceivingBtnYes;
    public final TextView whileConceivingBtnNo;
    public final TextView userFriendlyBtnYes;
    public final TextView userFriendlyBtnNo;
    public final TextView crashesBtnYes;
    public final TextView crashesBtnNo;
    public final TextView technicalIssuesBtnYes;
    public final TextView technicalIssuesBtnNo;
    public final TextView notificationsBtnYes;
    public final TextView notificationsBtnNo;
    public final TextView reminderBtnYes;
    public final TextView reminderBtnNo;
    public final TextView dataUsefulBtnYes;
    public final TextView dataUsefulBtnNo;
    public final TextView adsBtnYes;
    public final TextView adsBtnNo;
    public final TextView predictionCycleBtnYes;
    public final TextView predictionCycleBtnNo;
    public final TextView submitTv;
    public final Button submitSurveyBtn;

    /**
     * Arguments are positional and many share a type. A caller that swaps, for example,
     * secondLabel and thirdLabel still compiles but shows text in the wrong view. The order runs:
     * titles, header and input, then labels mixed with layouts, the twelve values, the list and
     * submit button, the note and name texts, and finally the survey controls. No argument is
     * checked, so a null argument leaves its field null.
     */
    public DetailFormBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, ConstraintLayout headerLayout, EditText inputEditText, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, ConstraintLayout footerLayout, TextView sixthLabel, TextView seventhLabel, ImageView iconImage, ConstraintLayout cardLayout, ConstraintLayout summaryLayout, ConstraintLayout detailLayout, ConstraintLayout actionLayout, ConstraintLayout statusLayout, ConstraintLayout extraLayoutOne, ConstraintLayout extraLayoutTwo, ConstraintLayout extraLayoutThree, ConstraintLayout extraLayoutFour, TextView eighthLabel, TextView ninthLabel, ConstraintLayout bottomLayout, TextView tenthLabel, TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour, TextView valueFive, TextView valueSix, TextView valueSeven, TextView valueEight, TextView valueNine, TextView valueTen, TextView valueEleven, TextView valueTwelve, RecyclerView itemList, Button submitButton, TextView tenthNoteMedicine, TextView eleventhNoteMedicine, TextView twelvethNoteMedicine, TextView thirteenthNoteMedicine, TextView tenthValueName, TextView eleventhValueName, TextView twelvethValueName, TextView thirteenthValueName, TextView whileConceivingBtnYes, TextView whileConceivingBtnNo, TextView userFriendlyBtnYes, TextView userFriendlyBtnNo, TextView crashesBtnYes, TextView crashesBtnNo, TextView technicalIssuesBtnYes, TextView technicalIssuesBtnNo, TextView notificationsBtnYes, TextView notificationsBtnNo, TextView reminderBtnYes, TextView reminderBtnNo, TextView dataUsefulBtnYes, TextView dataUsefulBtnNo, TextView adsBtnYes, TextView adsBtnNo, TextView predictionCycleBtnYes, TextView predictionCycleBtnNo, TextView submitTv, Button submitSurveyBtn) {
        // Java requires the super call first. ViewDataBinding keeps the root view and uses
        // localFieldCount to size its tracking of observable fields.
        super(bindingComponent, root, localFieldCount);
        // Assignments follow the parameter order, not the field declaration order. Because each
        // field is final, leaving one out or assigning it twice is a compile error.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.inputEditText = inputEditText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.footerLayout = footerLayout;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.iconImage = iconImage;
        this.cardLayout = cardLayout;
        this.summaryLayout = summaryLayout;
        this.detailLayout = detailLayout;
        this.actionLayout = actionLayout;
        this.statusLayout = statusLayout;
        this.extraLayoutOne = extraLayoutOne;
        this.extraLayoutTwo = extraLayoutTwo;
        this.extraLayoutThree = extraLayoutThree;
        this.extraLayoutFour = extraLayoutFour;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.bottomLayout = bottomLayout;
        this.tenthLabel = tenthLabel;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.valueTen = valueTen;
        this.valueEleven = valueEleven;
        this.valueTwelve = valueTwelve;
        this.itemList = itemList;
        this.submitButton = submitButton;
        this.tenthNoteMedicine = tenthNoteMedicine;
        this.eleventhNoteMedicine = eleventhNoteMedicine;
        this.twelvethNoteMedicine = twelvethNoteMedicine;
        this.thirteenthNoteMedicine = thirteenthNoteMedicine;
        this.tenthValueName = tenthValueName;
        this.eleventhValueName = eleventhValueName;
        this.twelvethValueName = twelvethValueName;
        this.thirteenthValueName = thirteenthValueName;
        // Survey controls are stored Yes-then-No for each question, matching their pairing in the
        // parameter list.
        this.whileConceivingBtnYes = whileConceivingBtnYes;
        this.whileConceivingBtnNo = whileConceivingBtnNo;
        this.userFriendlyBtnYes = userFriendlyBtnYes;
        this.userFriendlyBtnNo = userFriendlyBtnNo;
        this.crashesBtnYes = crashesBtnYes;
        this.crashesBtnNo = crashesBtnNo;
        this.technicalIssuesBtnYes = technicalIssuesBtnYes;
        this.technicalIssuesBtnNo = technicalIssuesBtnNo;
        this.notificationsBtnYes = notificationsBtnYes;
        this.notificationsBtnNo = notificationsBtnNo;
        this.reminderBtnYes = reminderBtnYes;
        this.reminderBtnNo = reminderBtnNo;
        this.dataUsefulBtnYes = dataUsefulBtnYes;
        this.dataUsefulBtnNo = dataUsefulBtnNo;
        this.adsBtnYes = adsBtnYes;
        this.adsBtnNo = adsBtnNo;
        this.predictionCycleBtnYes = predictionCycleBtnYes;
        this.predictionCycleBtnNo = predictionCycleBtnNo;
        // The survey has two submit views of different types, a TextView and a Button, and both
        // are kept.
        this.submitTv = submitTv;
        this.submitSurveyBtn = submitSurveyBtn;
    }
}
