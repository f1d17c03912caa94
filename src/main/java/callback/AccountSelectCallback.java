package callback;

import com.smart.oem.client.bean.AccountBean;

/**
 * What the saved-account dialog tells the login screen: an account was picked, the account at a
 * position is now the first one, or the list was cleared.
 */
public interface AccountSelectCallback {
    void selected(AccountBean accountBean);

    void lastFirst(Integer position, AccountBean accountBean);

    void clear();
}
