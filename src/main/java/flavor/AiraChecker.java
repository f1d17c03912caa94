package flavor;

/**
 * Which brand this build is. The Aira brand only changes colours, backgrounds and texts; this
 * build is not it.
 */
public class AiraChecker {
    public static final boolean IS_AIRA = false;

    public static boolean isAira() {
        return IS_AIRA;
    }
}
