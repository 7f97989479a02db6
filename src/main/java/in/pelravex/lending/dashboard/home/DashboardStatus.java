/*
 * Names four dashboard states: completed, failed, ongoing and upcoming.
 */
package in.pelravex.lending.dashboard.home;

public enum DashboardStatus {
    COMPLETED("COMPLETED"),
    FAILED("FAILED"),
    ONGOING("ONGOING"),
    UPCOMING("UPCOMING");

    DashboardStatus(String completed) {
    }
}
