package repository;

/**
 * The app's one way to the server.
 */
public class AppRepository {
    private static volatile AppRepository sInstance;

    public static AppRepository getRepository() {
        if (sInstance == null) {
            synchronized (AppRepository.class) {
                if (sInstance == null) {
                    sInstance = new AppRepository();
                }
            }
        }
        return sInstance;
    }
}
