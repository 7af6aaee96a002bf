/*
 * Shows a letter-writing form, loads its choice lists and verification code from the server,
 * checks the entries and posts them. On start and on each refresh tap, loadVerifyCode requests
 * WriterPostBack, typed as MailBoxWriteTypeInfo. applyTypeInfo takes that type, fills the
 * card-type and question-type label arrays, and stores the new code through showVerifyCode. The
 * two choice fields open an option dialog over those arrays. The submit button runs submitForm,
 * which validates the fields and the stored code before posting a form to Writer.
 */
package cn.gov.ak.activitymailbox;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;
import cn.gov.ak.activity.SoftInputWorkaround;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.bean.MailBoxWriteTypeInfo;
import cn.gov.ak.dialog.ChoiceDialogBuilder;
import cn.gov.ak.dialog.DateValidator;
import cn.gov.ak.dialog.ScreenInfo;
import cn.gov.ak.dialog.PickerDialog;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.FormBody;

/**
 * Description: 首页--写信页
 */
public class MailboxWriteActicity  extends BaseActivity{
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.mailbox_edit_name)
    EditText mailboxEditName;
    @Bind(R.id.mailbox_edit_age)
    EditText mailboxEditAge;
    @Bind(R.id.mailbox_edit_work)
    EditText mailboxEditWork;
    @Bind(R.id.mailbox_edit_card_number)
    EditText mailboxEditCardNumber;
    @Bind(R.id.mailbox_edit_phone)
    EditText mailboxEditPhone;
    @Bind(R.id.mailbox_edit_email)
    EditText mailboxEditEmail;
    @Bind(R.id.mailbox_edit_address)
    EditText mailboxEditAddress;
    @Bind(R.id.mailbox_edit_zhuti)
    EditText mailboxEditZhuti;
    @Bind(R.id.mailbox_edit_content)
    EditText mailboxEditContent;
    @Bind(R.id.mailbox_edit_code)
    EditText mailboxEditCode;
    @Bind(R.id.mailbox_make_code)
    ImageView mailboxMakeCode;
    @Bind(R.id.mailbox_edit_card)
    EditText mailboxEditCard;
    @Bind(R.id.mailbox_edit_quest)
    EditText mailboxEditQuest;
    @Bind(R.id.mailbox_radio_isopen)
    RadioButton mailboxRadioIsopen;
    @Bind(R.id.mailbox_refresh_code)
    TextView mailboxRefreshCode;
    @Bind(R.id.mine_login_btn)
    TextView mineLoginBtn;

    /**
     * Starts empty rather than null, and is replaced by the Area2 list whenever a response carries
     * one.
     */
    List<MailBoxWriteTypeInfo.Area2Bean.AreaMsgBean> questionMessages=new ArrayList<>();
    /**
     * cardTypes and questionTypes stay null until a response with Area1 or Area2 arrives, and they
     * keep their previous contents if a later response lacks that area.
     */
    private String[] cardTypes;
    private String[] questionTypes;
    /**
     * Holds the last code received from the server; submitForm compares the typed code against it
     * with a case-sensitive equals.
     */
    private String verifyCode = "";

    // 邮件种类ID
    String letterTypeId = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_mailbox_write;
    }
    @Override
    protected void initViews() {
        SoftInputWorkaround.assistActivity(this);
    }

    @Override
    protected void initData() {
        // This first request also loads both choice lists, so the option dialogs have entries only
        // after it has been handled.
        loadVerifyCode();
    }
    /**
     * 设置验证码
     */
    private void showVerifyCode(String ver){
        // An empty or null code is ignored, leaving the previous code and image in place.
        if(!TextUtils.isEmpty(ver)){
            verifyCode = ver;
            // runOnUiThread puts the image task on the UI thread, whichever thread this is called
            // from.
            runOnUiThread(new MailboxWriteCodeImageTask(this,verifyCode));
        }
    }



    @OnClick({R.id.mine_login_btn, R.id.mailbox_edit_card, R.id.mailbox_refresh_code, R.id.mailbox_edit_quest})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_login_btn:
                submitForm();
                break;
            case R.id.mailbox_edit_card:
                // cardTypes may still be null here if no response has been applied yet.
                showOptionsDialog(cardTypes, mailboxEditCard, false);
                break;
            case R.id.mailbox_edit_quest://问题类型列表
                showOptionsDialog(questionTypes, mailboxEditQuest, true);
                break;
            case R.id.mailbox_refresh_code://刷新验证码
                // Refetches the whole WriterPostBack response, so the choice lists are rebuilt as
                // well as the code.
                loadVerifyCode();
                break;
        }
    }
    /** 提交写信 */
    private void submitForm() {
        String name = mailboxEditName.getText().toString().trim();
        String age = mailboxEditAge.getText().toString().trim();
        String work = mailboxEditWork.getText().toString().trim();
        String cardType = mailboxEditCard.getText().toString().trim();
        String cardNumber = mailboxEditCardNumber.getText().toString().trim();
        String phone = mailboxEditPhone.getText().toString().trim();
        String email = mailboxEditEmail.getText().toString().trim();
        String address = mailboxEditAddress.getText().toString().trim();
        String zhuti = mailboxEditZhuti.getText().toString().trim();
        String content = mailboxEditContent.getText().toString().trim();
        String code = mailboxEditCode.getText().toString().trim();
        boolean isOpen = mailboxRadioIsopen.isChecked();

        // Check for a valid name.
        if (toastIfEmpty(name, "请填写姓名")) {
            return;
        }
        if (toastIfEmpty(cardType, "请选择证件类型")) {
            return;
        }
        if (toastIfEmpty(cardNumber, "请填写证件号码")) {
            return;
        }
        if (toastIfEmpty(phone, "请填写联系电话")) {
            return;
        }
        if (toastIfEmpty(address, "请填写联系地址")) {
            return;
        }
        if (toastIfEmpty(zhuti, "请填写主题")) {
            return;
        }
        if (toastIfEmpty(content, "请填写内容")) {
            return;
        }
        // The question type is checked through letterTypeId, not through the text in
        // mailboxEditQuest, which is never sent.
        if (toastIfEmpty(letterTypeId, "请选择问题类型")) {
            return;
        }
        if (toastIfEmpty(code, "请填写验证码")) {
            return;
        }
        // This runs only after code is known to be non-empty. A mismatch, even one only in letter
        // case, stops the submit with its own toast.
        if(!code.equals(verifyCode)){
            ToastUtils.showToast("验证码错误");
            return;
        }

        // isOpen becomes the string true or false; for example, a checked radio button sends
        // isOpen=true.
        FormBody.Builder formBody = new FormBody.Builder()
                .add("name", name)
                .add("age", age)
                .add("profession", work)
                .add("certificateName", cardType)
                .add("identityNumber", cardNumber)
                .add("phone", phone)
                .add("email", email)
                .add("address", address)
                .add("title", zhuti)
                .add("content", content)
                .add("letterTypeId", "" + letterTypeId)
                .add("isOpen", "" + isOpen)
                .add("code", code);

        // The response is parsed with the type from MailboxWriteResultTypeToken and handled by
        // MailboxWriteCallback; nothing after this line waits for it.
        ApiUtils.post(this,  "Writer", formBody.build(),
                new MailboxWriteCallback(this, new MailboxWriteResultTypeToken(this).getType(), false));

    }

    /** 成功后提示 */
    final void showSuccessDialog(String message) {
        View successView = View.inflate(AppContext.getContext(), R.layout.dialog_mailbox_success, null);
        TextView textView = (TextView) successView.findViewById(R.id.dialog_mailbox_success_text);
        textView.setText(message);
        new MailboxWriteFinishDialog(this,this,"写信成功","",successView,"知道了",getString(R.string.cancel),false);
    }

    /** 为空时提示并返回 true */
    private boolean toastIfEmpty(String value, String errorMsg) {
        // isEmpty already returns true for both null and zero-length strings. Callers trim first,
        // so whitespace-only input also counts as empty.
        if (TextUtils.isEmpty(value) || value == null) {
            ToastUtils.showToast(errorMsg);
            return true;
        }
        return false;
    }

    /**
     * 刷新验证码
     */
    private void loadVerifyCode(){
        ApiUtils.get(AppContext.getContext(), "WriterPostBack",
                new MailboxWriteTypeCallback(this, new MailboxWriteTypeInfoTypeToken(this).getType(), false));
    }

    void applyTypeInfo(MailBoxWriteTypeInfo typeInfo) {
        // Each area is applied only when both the area and its AreaMsg list are present; a missing
        // area leaves the matching field unchanged. Example: an Area1 list of three entries gives
        // a cardTypes array of length 3 holding their Text values in list order.
        if (typeInfo.Area1!=null&&typeInfo.Area1.AreaMsg != null) {
            List<MailBoxWriteTypeInfo.Area1Bean.AreaMsgBean> cardTypeList = typeInfo.Area1.AreaMsg;
            cardTypes = new String[cardTypeList.size()];
            for (int i = 0; i < cardTypeList.size(); i++) {
                MailBoxWriteTypeInfo.Area1Bean.AreaMsgBean areaMsgBean = cardTypeList.get(i);
                cardTypes[i] = areaMsgBean.Text;
            }
        }
        if (typeInfo.Area2 !=null&& typeInfo.Area2.AreaMsg != null) {
            // questionMessages becomes the response list itself, so index i of questionTypes and
            // index i of questionMessages refer to the same entry.
            questionMessages = typeInfo.Area2.AreaMsg;
            questionTypes = new String[questionMessages.size()];
            for (int i = 0; i < questionMessages.size(); i++) {
                MailBoxWriteTypeInfo.Area2Bean.AreaMsgBean areaMsgBean = questionMessages.get(i);
                questionTypes[i] = areaMsgBean.Text;
            }
        }
        if (typeInfo.Area3 != null && typeInfo.Area3.AreaMsg != null) {
            showVerifyCode(typeInfo.Area3.AreaMsg);
        }


    }

    /** 下拉选择 */
    private void showOptionsDialog(String[] options, final EditText textView, boolean isQuestion) {
        new MailboxWriteOptionDialog(this,this, options, textView,  isQuestion);
    }

    /**
     * 时间选择器
     * @param activity 上下文
     * @param textView 文本控件
     * @param dialogTitle dialog标题
     */
    public static void selectBirthday(Activity activity, final TextView textView, String dialogTitle) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Context context = AppContext.getContext();
        View layout = LayoutInflater.from(context).inflate(R.layout.timepicker, null);
        ScreenInfo screenInfo = new ScreenInfo(activity);
        PickerDialog pickerDialog = new PickerDialog(layout, false);
        pickerDialog.screenHeight = screenInfo.getScreenHeight();
        String str = textView.getText().toString();
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the date already in textView if it is valid yyyy-MM-dd, otherwise on
        // the current date and time. Example: 1990-05-12 parses to midnight, so the picker gets
        // year 1990, month 4 (Calendar months start at 0), day 12, hour 0, minute 0.
        if (DateValidator.isDate(str, "yyyy-MM-dd")) {
            try {
                calendar.setTime(sdf.parse(str));
            } catch (ParseException e) {
                // If parsing still fails, only the trace is printed and the calendar keeps the
                // current time.
                e.printStackTrace();
            }
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        pickerDialog.initDateTimePicker(year, month, day, hour, minute);
        ChoiceDialogBuilder builder = new ChoiceDialogBuilder(activity);
        builder.create().setTitle(dialogTitle).setView(layout)
                .setNegativeButton(activity.getResources().getString(R.string.cancel), new NoOpClickListener())
                .setPositiveButton(activity.getResources().getString(R.string.save),
                        new DialogTextSetter(pickerDialog, textView)).show();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields are null until this call returns. It looks up every view in the
        // activity's current content view, so the layout must already be set by then.
        ButterKnife.bind(this);
    }
}
