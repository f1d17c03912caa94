package ad;

/**
 * Asks the server for an ad's promotion: the request path, its JSON body and the promotion type.
 */
public interface ActiveCodeCallback {
    void getActivity(String path, String jsonBody, String type);
}
