/*
 * Binds each grant to a row and routes taps. Both read the one type field: convert picks the
 * account column from it, and the click listener picks the screen from it. setType only stores the
 * value, so rows already bound keep their old account text until they are bound again. The
 * listener reads type when the tap happens, not when it was set up.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.client.author.AuthorCodeActivity;
import com.smart.oem.client.author.AuthorDetailActivity;
import com.smart.oem.client.bean.AuthorCodeBean;
import com.yunshouji.yjb.R;

import java.util.ArrayList;

/**
 * The rows of the grant lists: type 1 the grants I gave, type 2 those given to me. The list is the
 * caller's own, shared by reference. A tap opens the grant: a grant code I gave on
 * AuthorCodeActivity, any other grant on AuthorDetailActivity with the type.
 */
public class AuthorCodeAdapter extends BaseQuickAdapter<AuthorCodeBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Starts at 1. Any value other than 1 is handled as the given-to-me list, both in convert and
     * on tap.
     */
    private int type = 1;

    public AuthorCodeAdapter(Context context, ArrayList<AuthorCodeBean> list) {
        super(R.layout.item_author_code, list);
        setOnItemClickListener((adapter, view, position) -> {
            AuthorCodeBean bean = getItem(position);
            boolean byCode = type == 1 && !TextUtils.isEmpty(bean.getGrantCode());
            Intent intent = new Intent(context, byCode ? AuthorCodeActivity.class : AuthorDetailActivity.class);
            intent.putExtra("phoneNo", bean.getPhoneNo());
            intent.putExtra("authorCodeBean", bean);
            // The screen gets the current list type, so AuthorDetailActivity is opened for both
            // lists.
            intent.putExtra("type", type);
            context.startActivity(intent);
        });
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AuthorCodeBean item) {
        holder.setText(R.id.name_tv, item.getPhoneName());
        holder.setText(R.id.phone_id_tv, item.getPhoneNo());
        String account;
        if (type == 1) {
            // A given grant shows the receiver's mobile, or the grant code when that mobile is
            // empty. For example, an empty mobile with code ABC shows ABC.
            account = TextUtils.isEmpty(item.getBeGrantUserMobile()) ? item.getGrantCode() : item.getBeGrantUserMobile();
        } else {
            account = item.getGrantUserMobile();
        }
        holder.setText(R.id.account_tv, account);
        int status;
        // Putting the literal first keeps a null status from throwing. Null, "1" and any unknown
        // code all fall through to authorized.
        if ("0".equals(item.getStatus())) {
            status = R.string.unused;
        } else if ("2".equals(item.getStatus())) {
            status = R.string.overtime;
        } else if ("3".equals(item.getStatus())) {
            status = R.string.haveCanceled;
        } else {
            status = R.string.authorized;
        }
        holder.setText(R.id.grant_status_tv, status);
    }
}
