/*
 * Renders each reason as a row with its name and a checkbox, and reports row taps. The checked row
 * is chosen by name: getView checks the row whose getName equals checkedReason and remembers that
 * row's CheckBox in checkedReasonCheckBox. A tap unchecks the remembered box, checks the tapped
 * row's box, and hands the row's reason, kept as a view tag, to the listener. Row views are
 * recycled through a ViewHolder stored as the view's tag, so every bind sets the text, the check
 * state and the click handler again.
 */
package com.pelranor.express.ui.view.single_check_list_dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.o2odelivery.model.newresponse.CustomerServiceReasonResponse;

import java.util.ArrayList;
import java.util.List;

public class SingleCheckListDialogAdapter extends BaseAdapter {

    /**
     * The empty default is used only when the constructor gets null; otherwise the caller's list
     * object is used directly, so the caller's changes show after notifyDataSetChanged.
     */
    private List<CustomerServiceReasonResponse> mObjects = new ArrayList<CustomerServiceReasonResponse>();
    /**
     * Zero means no custom drawable, and the layout's default checkbox look is kept.
     */
    private int mCheckBoxResourceID = 0;

    public SingleCheckListDialogAdapter(List<CustomerServiceReasonResponse> objects, int checkBoxResourceID) {
        init(checkBoxResourceID);
        if (objects != null) {
            mObjects = objects;
        }
    }

    /**
     * Matched against getName with equals; null leaves every row unchecked when drawn. Taps do not
     * change it, so a redrawn row's check state follows this value, not the last tap.
     */
    String checkedReason;

    public void setCheckedReason(String reason) {
        this.checkedReason = reason;
    }

    private void init(int checkBoxResourceID) {
        mCheckBoxResourceID = checkBoxResourceID;
    }

    @Override
    public int getCount() {
        return mObjects.size();
    }

    @Override
    public CustomerServiceReasonResponse getItem(int position) {
        return this.mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list contents change.
        return position;
    }

    public static class ViewHolder {
        private RelativeLayout mRelativeLayout;
        public TextView mTextView;
        public CheckBox mCheckBox;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Views are inflated and given the custom drawable only once; a recycled view keeps its
        // holder and drawable and skips this branch.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dialog_single_check_list_cause, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.mRelativeLayout = (RelativeLayout)
                    convertView.findViewById(R.id.item_dialog_single_check_list_cause_lay);
            viewHolder.mTextView = (TextView) convertView.findViewById(R.id.textView);
            viewHolder.mCheckBox = (CheckBox) convertView.findViewById(R.id.checkBox);
            if (mCheckBoxResourceID != 0) {
                viewHolder.mCheckBox.setButtonDrawable(mCheckBoxResourceID);
            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final CustomerServiceReasonResponse response = getItem(position);
        viewHolder.mTextView.setText(response.getName());
        // For example, with checkedReason "Late" and rows "Early", "Late", only the second row's
        // box is checked.
        if (checkedReason != null && response.getName().equals(checkedReason)) {
            viewHolder.mCheckBox.setChecked(true);
            // Stores the view, not the position; because views are recycled, this same box can
            // later be bound to another row.
            checkedReasonCheckBox = viewHolder.mCheckBox;
        } else {
            // The reset is needed because a recycled view may still show a check from the row it
            // was last used for.
            viewHolder.mCheckBox.setChecked(false);
        }
        // The reason is stored on the clickable layout so the click handler reads the row
        // currently bound to this view, not the one from inflation.
        viewHolder.mRelativeLayout.setTag(R.id.tag_id_item_dialog_single_check_list_cause_lay_reason, response);
        // A new listener replaces the old one on every bind, keeping the handler in step with the
        // recycled view's current row.
        viewHolder.mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing, and no box changes.
                if (listener != null) {
                    if (checkedReasonCheckBox != null) {
                        checkedReasonCheckBox.setChecked(false);
                    }
                    ((CheckBox) viewHolder.mRelativeLayout.getChildAt(1)).setChecked(true);
                    listener.click((CustomerServiceReasonResponse) viewHolder.mRelativeLayout.getTag(R.id.tag_id_item_dialog_single_check_list_cause_lay_reason));
                }
            }
        });

        return convertView;
    }

    private OnItemClickListener listener;

    /**
     * The box last bound as checked by getView; a tap unchecks it first, so only one box appears
     * checked.
     */
    CheckBox checkedReasonCheckBox;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void click(CustomerServiceReasonResponse data);
    }
}
