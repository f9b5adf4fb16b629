/*
 * Shows a property brochure page in a WebView in one of two modes chosen by the launching intent:
 * a saved Product under extra "one", or an unsaved ProductReq under extra "two" for preview. A
 * saved product loads the page by id and phone and gets delete and share menu items. A preview
 * loads the bare page, exposes this activity to page script as "native", and pushes the request
 * into the page once the script reports it is ready. Delete, submit and share go through
 * ProductViewModel, whose callbacks hide the loading indicator and report success or the error
 * message.
 */
package vip.sunland.android.main.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.gson.Gson;

import edu.ralriria.android.base.BaseTitleActivity;
import edu.ralriria.android.common.dialog.GeneralDialog;
import edu.ralriria.android.entity.Product;
import edu.ralriria.android.entity.ProductReq;
import edu.ralriria.android.manager.UserManager;
import edu.ralriria.android.qmui.QMUtil;
import edu.ralriria.android.utils.ToastUtils;
import edu.ralriria.android.utils.WebViewUtil;

import tech.ralvevan.log.android.LogUtil;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.ActivityProductBinding;
import vip.sunland.android.main.util.ShareWxHelper;
import vip.sunland.android.main.viewmodel.ProductViewModel;

public class ProductActivity extends BaseTitleActivity implements GeneralDialog.DialogEvent {

    private ActivityProductBinding binding;
    /**
     * Unsaved request to preview; read only when published is null, both by the page injection and
     * by the submit menu action.
     */
    private ProductReq notPublish;
    /**
     * Saved product; when non-null it selects the saved mode, and its id drives the page URL,
     * sharing and deletion.
     */
    private Product published;

    private ProductViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Either extra may be absent; the null check on published below decides the mode, so a
        // launch carrying both extras is treated as saved.
        published = (Product) getIntent().getSerializableExtra("one");
        notPublish = (ProductReq) getIntent().getSerializableExtra("two");

        viewModel = bindViewModel(ProductViewModel.class);
        // Delete result: on success the hint is shown first, and only when it is dismissed does
        // the activity return RESULT_OK and close, which makes the list screen reload.
        viewModel.delCallback().observe(this, result -> {
            hideLoading();
            if(result.isSucceed()) {
                QMUtil.successHint("删除成功").observe(this, dismiss -> {
                    setResult(RESULT_OK);
                    finish();
                });
            } else {
                ToastUtils.shortToast(result.getThrowableMsg());
            }
        });
        // Submit result from the preview mode: on success the returned data in result.data() is
        // handed to the share helper together with the optional name typed into the dialog.
        viewModel.submitCallback().observe(this, result -> {
            hideLoading();
            if(result.isSucceed()) {
                GeneralDialog.build(0)
                        .title("请输入所分享客户的称呼")
                        .message("例如李先生，选填")
                        .positiveButton("分享")
                        .negativeButton("取消")
                        .showWithEdit(getSupportFragmentManager(), new GeneralDialog.DialogEvent2() {
                            // Holds the latest text reported by onEdit; it stays null if the user
                            // never types, and is passed as is to the share call.
                            String message = null;

                            @Override
                            public void onEdit(String editText) {
                                message = editText;
                            }

                            @Override
                            public void onPositive(int which, DialogInterface dialog) {
                                ShareWxHelper.shareProduct(ProductActivity.this, result.data(), message);
                            }
                        });
            } else {
                ToastUtils.shortToast(result.getThrowableMsg());
            }
        });

        // The binding is assigned inside the config call, so binding.webView is ready for every
        // step below.
        WebViewUtil.config((binding = setDataBindingLayout(R.layout.activity_product)).webView);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                GeneralDialog.build(1)
                        .title("提示")
                        .message(message)
                        .positiveButton("确定")
                        .showIgnoreState(getSupportFragmentManager(), (which, dialog) -> result.confirm());
                return true;
            }
        });

        if (published != null) {
            setTitle("楼书");
            // Worked example: with id 12 the page is loaded as URL_PRODUCT followed by ?id=12&tel=
            // and the signed-in user's phone.
            binding.webView.loadUrl(String.format(ShareWxHelper.URL_PRODUCT + "?id=%s&tel=%s", published.id, UserManager.get().getUser().phone));
            // Items are added through post so they are created after onCreate returns; both use
            // group 0 and id 0, so onOptionsItemSelected tells them apart by order, 0 for delete
            // and 1 for share.
            getToolbar().post(() -> {
                getToolbar().getMenu().add(0, 0, 0, "删除")
                        .setIcon(R.drawable.ic_menu_delete)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                getToolbar().getMenu().add(0, 0, 1, "分享")
                        .setIcon(R.drawable.ic_menu_share)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            });
        } else {
            setTitle("预览楼书");
            // Only the preview mode exposes this object to page script, which lets the page call
            // onJsLoadCompleted.
            binding.webView.addJavascriptInterface(this, "native");
            binding.webView.loadUrl(ShareWxHelper.URL_PRODUCT);
            getToolbar().post(() -> getToolbar().getMenu().add(0, 0, 0, "生成并分享")
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In preview mode any selected item submits notPublish; in saved mode the order value
        // picks delete or share.
        if(published != null) {
            switch (item.getOrder()) {
                // The delete confirmation is built with id 1 and this activity as listener;
                // onPositive below deletes only when which is 1.
                case 0:
                    //删除
                    GeneralDialog.build(1)
                            .title("提示")
                            .message("确定删除吗？")
                            .positiveButton("确定")
                            .negativeButton("取消")
                            .show(this);
                    break;
                case 1:
                    //分享
                    GeneralDialog.build(0)
                            .title("请输入所分享客户的称呼")
                            .message("例如李先生，选填")
                            .positiveButton("分享")
                            .negativeButton("取消")
                            .showWithEdit(getSupportFragmentManager(), new GeneralDialog.DialogEvent2() {
                                String message = null;
                                @Override
                                public void onEdit(String editText) {
                                    message = editText;
                                }

                                @Override
                                public void onPositive(int which, DialogInterface dialog) {
                                    // Saved mode shares by the product id directly, with no submit
                                    // call first.
                                    ShareWxHelper.shareProduct(ProductActivity.this, published.id, message);
                                }
                            });
                    break;
            }
        } else {
            //生成并分享
            showLoading();
            // The loading indicator shown here is hidden by the submitCallback observer, whatever
            // the result.
            viewModel.submit(notPublish);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Clears any loading indicator left showing when the activity comes back to the
        // foreground.
        hideLoading();
        super.onResume();
    }

    @JavascriptInterface
    public void onJsLoadCompleted() {
        LogUtil.d(TAG, "onJsLoadCompleted");
        // notPublish goes through Gson twice: the first pass gives JSON text, the second turns
        // that text into a quoted, escaped string literal, so {"a":1} arrives as "{\"a\":1}" and
        // setInfo receives a string; the phone is placed between single quotes.
        binding.webView.post(() -> binding.webView.evaluateJavascript(
                String.format("setInfo(%s, '%s')",
                        new Gson().toJson(new Gson().toJson(notPublish)), UserManager.get().getUser().phone),
                null
        ));
    }

    @Override
    public void onPositive(int which, DialogInterface dialog) {
        // The delete confirmation is only offered in saved mode, where published is set.
        if(which == 1) {
            showLoading();
            viewModel.delete(published.id);
        }
    }
}
