/*
 * Shows a title-less dialog listing reasons with one checkbox each, and reports the picked reason
 * to a listener shortly before closing itself. The constructor runs initView, then initData.
 * initView creates mList and finds mListView. initData hands that same list to the adapter and
 * binds the adapter to the list view. changeLsitData refills the shared list in place, and
 * setCheckedReason forwards a reason name to the adapter. A click goes from the adapter's row
 * listener to the handler in initData, which schedules the delayed report and dismiss.
 */
package com.pelranor.express.ui.view.single_check_list_dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.pelranor.express.R;
import com.pelranor.o2odelivery.model.newresponse.CustomerServiceReasonResponse;

import java.util.ArrayList;
import java.util.List;

public class SingleCheckListDialog extends Dialog {

    protected Context mContext;
    protected View mRootView;
    protected ListView mListView;

    protected List<CustomerServiceReasonResponse> mList;

    public SingleCheckListDialog(Context context) {
        super(context);
        // initView must come first: initData reads mList and mListView, which are still null
        // before it runs.
        initView();
        initData();
    }

    /**
     * Keeps the same list object the adapter holds, so clearing and refilling it is enough for the
     * adapter to see the new rows. A null argument makes addAll throw NullPointerException after
     * the list is already cleared.
     */
    public void changeLsitData(List<CustomerServiceReasonResponse> data) {
        mList.clear();
        mList.addAll(data);
        if (mSingleChoicAdapter != null) {
            mSingleChoicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only stores the name in the adapter and does not refresh, so it affects rows drawn after
     * this call, for example on the next changeLsitData.
     */
    public void setCheckedReason(String reason) {
        if (mSingleChoicAdapter != null) {
            mSingleChoicAdapter.setCheckedReason(reason);
        }
    }

    protected void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sing_check_list_layout);

        mRootView = findViewById(R.id.rootView);
        mListView = (ListView) findViewById(R.id.listView);

        Window dialogWindow = getWindow();
        // The int is read as ARGB with a zero alpha byte, so the window background is fully
        // transparent and only the layout's own background shows.
        ColorDrawable dw = new ColorDrawable(0x00ff00);
        dialogWindow.setBackgroundDrawable(dw);
        mList = new ArrayList<CustomerServiceReasonResponse>();
    }

    private SingleCheckListDialogAdapter mSingleChoicAdapter;
    /** The delayed report of the last pick; a newer pick cancels it, so only that one is reported. */
    private AsyncTask<String, String, String> pendingClick;

    protected void initData() {
        // The adapter gets mList itself rather than a copy, which is what lets changeLsitData work
        // by mutating it.
        mSingleChoicAdapter = new SingleCheckListDialogAdapter(mList, R.drawable.selector_delivery_check);
        mSingleChoicAdapter.setOnItemClickListener(new SingleCheckListDialogAdapter.OnItemClickListener() {
            @Override
            public void click(final CustomerServiceReasonResponse customerServiceReasonResponse) {
                    // With no dialog listener set, the adapter still checks the tapped box, but
                    // nothing is reported and the dialog stays open.
                    if (listener != null) {
                        // Waits 200 ms off the main thread so the newly checked box is visible
                        // before the dialog closes; the callback and dismiss then run back on the
                        // main thread. A pick still waiting is dropped for this one.
                        if (pendingClick != null) {
                            // cancel(false) does not interrupt the sleep, but a cancelled
                            // AsyncTask gets onCancelled instead of onPostExecute, so the earlier
                            // pick never reaches the listener.
                            pendingClick.cancel(false);
                        }
                        pendingClick = new AsyncTask<String,String,String>(){

                            @Override
                            protected String doInBackground(String... params) {
                                try {
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                return null;
                            }

                            @Override
                            protected void onPostExecute(String s) {
                                super.onPostExecute(s);

                                // Runs on the main thread; the listener is called before dismiss,
                                // so it runs while the dialog is still showing.
                                listener.click(customerServiceReasonResponse);
                                dismiss();
                            }
                        }.execute();
                    }
            }
        });
        mListView.setAdapter(mSingleChoicAdapter);
    }

    /**
     * The dialog-level callback, separate from the adapter's; it receives only the delayed, final
     * pick.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void click(CustomerServiceReasonResponse data);
    }
}
