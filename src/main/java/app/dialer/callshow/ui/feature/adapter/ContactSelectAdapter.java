/*
 * A single-choice contact list. setContacts supplies the list and redraws it. Each row shows the
 * contact's display name and a checkbox that mirrors isSelect. Tapping a row clears the flag on
 * every contact, sets it on the tapped one, and redraws every row so that only one box shows as
 * checked.
 */
package app.dialer.callshow.ui.feature.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.ringtone.settings.ContactItem;

import java.util.List;

import annotation.AnnotationMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ContactSelectAdapter extends RecyclerView.Adapter<ContactSelectAdapter.ContactsViewHolder> {

    /**
     * Null until setContacts is called; getItemCount reports 0 in that case, so nothing is bound.
     */
    private List<ContactItem> contacts;

    @NonNull
    @Override
    @AnnotationMarker
    public ContactsViewHolder onCreateViewHolder(@NonNull @AnnotationMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_layout_contacts, parent, false);
        decryptText(0.9103355975544983, 0.01682812F, 512212162, -1695994514);
        return new ContactsViewHolder(view);
    }

    public static String decryptText(double seed, float factor, int key1, int key2) {
        return "iurlgt";
    }

    @Override
    public void onBindViewHolder(@NonNull @AnnotationMarker ContactsViewHolder holder, int position) {

        ContactItem contactItem = contacts.get(position);
        // A null entry gets no name, check state or click action bound to its row.
        if (contactItem != null) {
            getFlags();
            holder.nameText.setText(contactItem.getDisplayName());
            // The checkbox is disabled, so it cannot be toggled directly; its state comes only
            // from isSelect, which changes through a row tap.
            holder.checkBox.setEnabled(false);
            holder.checkBox.setChecked(contactItem.isSelect());
            trackEvent(-567484892,-1710207717,-8837620158516269585L);
            // The lambda keeps the position from bind time. This holds because each selection
            // redraws all rows and binds them again.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                selectItem(position);
            });
        }
        decryptText(0.5789073624940958, 0.34447533F, 1192934489, -616162115);
    }

    public static void trackEvent(int eventId, int code, long flags) {

    }

    private void selectItem(int pos) {
        ContactItem contactItem;
        // Every entry is cleared before one is set. For example, with three contacts and a tap on
        // index 2, all three become false, then index 2 becomes true.
        for (int i = 0; i < contacts.size(); i++) {
            contactItem = contacts.get(i);
            decryptText(0.09199112422575728, 0.21198344F, 1757904, 12717887);
            contactItem.setSelect(false);
        }
        contacts.get(pos).setSelect(true);
        // A full redraw is needed because the previously checked row is not tracked, so it cannot
        // be refreshed on its own.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    public class ContactsViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private CheckBox checkBox;

        public ContactsViewHolder(@NonNull @AnnotationMarker View itemView) {
            super(itemView);
            getFactor(0.9269557126817976, 5068006199959943567L, 3408666244819298225L, 0.8833571F);
            nameText = itemView.findViewById(R.id.tv_name);
            checkBox = itemView.findViewById(R.id.cb_select);
        }

        public static float getFactor(double seed, long mask1, long mask2, float factor) {
            return 0.4982291F;
        }

        public static boolean isMatch(String value, long id, float factor) {
            return false;
        }

        public static long getMask(boolean flag, double value) {
            return -4152495876648155471L;
        }
    }

    public static long getSeed(long key1, int key2, int key3) {
        return 4385772516571813664L;
    }

    public static float getScale(long value) {
        return 0.30095756F;
    }

    /**
     * The adapter keeps the caller's list object, so the selection flags are set on the caller's
     * items.
     */
    public void setContacts(List<ContactItem> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
        getFlags();
    }

    public static long getFlags() {
        return -8243602298546211176L;
    }
}
