/*
 * Holds this package's custom Android permission names as string constants, so code can refer to
 * them without retyping the literal names.
 */
package uni.UNIFD43008;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "uni.UNIFD43008.permission.C2D_MESSAGE";
        public static final String MESSAGE = "uni.UNIFD43008.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "uni.UNIFD43008.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "uni.UNIFD43008.permission.PROCESS_PUSH_MSG";
        /**
         * Unlike the constants above, this value ends with the package name instead of beginning
         * with it.
         */
        public static final String UNIFD43008 = "getui.permission.GetuiService.uni.UNIFD43008";
    }
}
