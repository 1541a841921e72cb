/*
 * Registers two keys, fires load and show on one and click and close on the other, then prints
 * each entry's parsed id and last event.
 */
import unnamed.CacheEntry;
import unnamed.EntryRegistry;

/** Registers two keys, fires a few events and prints what each entry holds. */
public class Example {

    public static void main(String[] args) {
        EntryRegistry.register("NQpa42=banner");
        EntryRegistry.register("NQpa7=popup");

        EntryRegistry.triggerLoad("NQpa42=banner");
        EntryRegistry.triggerShow("NQpa42=banner");
        EntryRegistry.triggerClick("NQpa7=popup");
        EntryRegistry.triggerClose("NQpa7=popup");

        // Only the last event sent to a key is kept, so banner reports show and popup reports
        // close.
        for (String key : new String[] {"NQpa42=banner", "NQpa7=popup"}) {
            CacheEntry entry = EntryRegistry.getEntry(key);
            System.out.println(key + ": id " + entry.getId() + ", last event " + entry.getState());
        }
        System.out.println("never registered: " + EntryRegistry.getEntry("NQpa1=missing"));
    }
}
