/*
 * Callback reporting a status transition as old and new int codes, with five named codes numbered
 * 1 to 5.
 */
package unnamed;

public interface StatusListener {

    void onStatusChanged(int oldStatus, int newStatus);

    int STATE_ONE = 1;
    int STATE_TWO = 2;
    int STATE_THREE = 3;
    int STATE_FOUR = 4;
    int STATE_FIVE = 5;

}
