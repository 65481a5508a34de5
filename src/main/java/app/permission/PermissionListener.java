/*
 * Only the nested Callback has a method; the outer interface declares none.
 */
package app.permission;

/**
 * Permission step of the app's start-up work.
 */
public interface PermissionListener {
    /**
     * Checks the permissions a task needs before it runs.
     */
    interface Callback {
        void checkPermissions();
    }
}
