/*
 * Lets the user pick a contact phone entry and saves the choice in MMKV under
 * "specify_contacts_data" as Gson JSON. init reads any earlier choice from that key, then starts a
 * CursorLoader over the phone-number rows, asking for raw contact id, display name and number.
 * When the cursor arrives each row becomes a ContactItem, rows that match the stored raw contact
 * id are pre-marked as selected, and the list goes to ContactSelectAdapter. Confirming writes the
 * first selected item back under the same key, sets result code 4001 and closes. The field
 * contacts is shared between the loader callback and confirmSelection, so confirm has nothing to
 * save until a load has finished.
 */
package app.callshow.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.ringtone.settings.ContactItem;
import callshow.popup.decor.LinearSpacingDecoration;
import app.dialer.callshow.ui.feature.adapter.ContactSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import app.core.module.ui.activity.BaseToolbarActivity;

import annotation.AttributeSetAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述：选择联系人
 */
public class SelectContactsActivity extends BaseToolbarActivity {
    private static final String TAG = SelectContactsActivity.class.getSimpleName();
    private TextView sureView;
    private ImageView backView;
    private RecyclerView recyclerView;
    private ContactSelectAdapter adapter;
    private List<ContactItem> contacts;
    private ContactItem selectedContact;
    private LoaderManager loaderManager;
    /**
     * This id links initLoader, the onCreateLoader check and destroyLoader; all three must keep
     * using the same value.
     */
    private int loaderId = 11;

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_call_show_ff6255f2);
    }

    @Override
    public void onContentReady(@Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        initViews();
        setClickListeners();
        init();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_select_contacts;
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        sureView = findViewById(R.id.tv_sure);
        recyclerView = findViewById(R.id.rv_contacts);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25), LinearLayoutManager.VERTICAL, false));
        adapter = new ContactSelectAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void init() {
        // 获取之前选中的联系人
        String contactJson = MMKV.defaultMMKV().decodeString("specify_contacts_data");
        // The earlier choice is read before the loader starts because onLoadFinished compares
        // every row against selectedContact.
        selectedContact = GsonUtils.fromJson(contactJson, ContactItem.class);
        // Passing null selection, arguments and sort order loads every phone row in the provider's
        // default order, with only the three listed columns.
        loadContacts(new String[]{
                        ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
    }


    private void loadContacts(String[] columns, String whereClause, String[] args, String sortConfig) {
        loaderManager = LoaderManager.getInstance(this);
        // The callbacks capture the column, selection, argument and sort parameters, and
        // CursorLoader runs the query off the main thread.
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {

            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int i, @Nullable Bundle bundle) {
                // Only the id this activity registered gets a CursorLoader.
                if (i == loaderId) {
                    return new CursorLoader(getApplicationContext(), ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, whereClause, args, sortConfig);
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                if (cursor != null) {
                    int position = cursor.getPosition();
                    Log.e(TAG, "position--->" + position);
                    if (contacts == null) {
                        contacts = new ArrayList<>();
                    }
                    // The list object is reused and cleared, so a second delivery replaces the
                    // rows instead of adding to them.
                    contacts.clear();
                    while (cursor.moveToNext()) {
                        // The column indices are looked up by name on every row; they stay valid
                        // because all three columns are in the projection.
                        int id = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
                        int name = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                        int number = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        ContactItem contact = new ContactItem();
                        contact.setRawContactId(cursor.getString(id));
                        contact.setDisplayName(cursor.getString(name));
                        contact.setNumber(cursor.getString(number));
                        // The match is made on raw contact id, so when one contact has several
                        // phone rows every one of them is marked. A stored item with an empty id
                        // marks nothing.
                        if (selectedContact != null && !StringUtils.isEmpty(selectedContact.getRawContactId()) && selectedContact.getRawContactId().equals(contact.getRawContactId())) {
                            contact.setSelect(true);
                        }
                        contacts.add(contact);
                        // The per-column dump only runs when verbose logging is enabled for this
                        // tag, and it prints every returned column of the current row.
                        if (Log.isLoggable(TAG, Log.VERBOSE)) {
                            String[] columnNames = cursor.getColumnNames();
                            for (String columnName : columnNames) {
                                int columnIndex = cursor.getColumnIndex(columnName);
                                String columnValue = cursor.getString(columnIndex);
                                Log.e(TAG, "columnName:" + columnName + ",columnValue:" + columnValue);
                            }
                            Log.e(TAG, "-----------------------");
                        }
                    }
                    // After the rows are copied into ContactItems the cursor is closed and the
                    // loader destroyed, so later changes to the contacts are not delivered to this
                    // page.
                    cursor.close();
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(loaderId);
                    }
                    if (adapter != null) {
                        // The adapter gets the shared list, so the selection flags it shows are
                        // the ones confirmSelection later reads.
                        adapter.setContacts(contacts);
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> goBack());
        QfqFunctionUtil.setClickEvent(sureView, () -> confirmSelection());
    }

    private void goBack() {
        finish();
    }

    /**
     * Only the first selected item in list order is saved. If none is selected, the stored value
     * stays unchanged, no result is set, and the page still closes.
     */
    private void confirmSelection() {
        if (contacts != null) {
            for (ContactItem contact : contacts) {
                if (contact.isSelect()) {
                    String contactJson = GsonUtils.toJson(contact);
                    MMKV.defaultMMKV().encode("specify_contacts_data", contactJson);
                    // Result code 4001 is set only when a contact was saved, which lets the caller
                    // tell a confirmed choice apart from a plain close.
                    setResult(4001);
                    break;
                }
            }
        }
        finish();
    }
}
