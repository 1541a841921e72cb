package unnamed;

/**
 * An entry of EntryRegistry: the id that register parsed from its key, and the last event that
 * reached it, as the event's name in lower case (null before any). Events are taken in any order.
 */
public class CacheEntry {

    private long id;

    private String state;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void onStart() {
        state = "start";
    }

    public void onStop() {
        state = "stop";
    }

    public void onPause() {
        state = "pause";
    }

    public void onResume() {
        state = "resume";
    }

    public void onCreate() {
        state = "create";
    }

    public void onDestroy() {
        state = "destroy";
    }

    public void onShow() {
        state = "show";
    }

    public void onHide() {
        state = "hide";
    }

    public void onClick() {
        state = "click";
    }

    public void onClose() {
        state = "close";
    }

    public void onLoad() {
        state = "load";
    }

    public void onError() {
        state = "error";
    }

    public void onSuccess() {
        state = "success";
    }

    public void onFailure() {
        state = "failure";
    }

    public void onCancel() {
        state = "cancel";
    }

    public void onTimeout() {
        state = "timeout";
    }

    public void onComplete() {
        state = "complete";
    }
}
