/*
 * Drives EntryRegistry only through its static calls: register parses an id from a key and stores
 * a fresh CacheEntry, each trigger records an event on that entry, and getEntry reads it back.
 * Because the registry is shared static state, tests rely on distinct keys rather than on run
 * order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;

/**
 * Through EntryRegistry as a caller uses it. The registry is static, so each test uses keys of
 * its own.
 */
public class EntryRegistryTest {

    /**
     * Paired by index with EVENTS, so reordering either list breaks eachTriggerLeavesItsOwnEvent.
     */
    private static final List<Consumer<String>> TRIGGERS = List.of(
            EntryRegistry::triggerStart, EntryRegistry::triggerStop, EntryRegistry::triggerPause,
            EntryRegistry::triggerResume, EntryRegistry::triggerCreate, EntryRegistry::triggerDestroy,
            EntryRegistry::triggerShow, EntryRegistry::triggerHide, EntryRegistry::triggerClick,
            EntryRegistry::triggerClose, EntryRegistry::triggerLoad, EntryRegistry::triggerError,
            EntryRegistry::triggerSuccess, EntryRegistry::triggerFailure, EntryRegistry::triggerCancel,
            EntryRegistry::triggerTimeout, EntryRegistry::triggerComplete);

    private static final List<String> EVENTS = List.of(
            "start", "stop", "pause", "resume", "create", "destroy", "show", "hide", "click",
            "close", "load", "error", "success", "failure", "cancel", "timeout", "complete");

    /**
     * Registers before reading, so each check below sees the id parsed into a freshly stored
     * entry.
     */
    private static long idOf(String key) {
        EntryRegistry.register(key);
        return EntryRegistry.getEntry(key).getId();
    }

    @Test
    public void registerThenGetEntryGivesParsedIdAndFreshEntryOnReRegister() {
        EntryRegistry.register("NQpa42=banner");
        EntryRegistry.register("icon=NQpa7");
        assertEquals(42, EntryRegistry.getEntry("NQpa42=banner").getId());
        assertEquals(7, EntryRegistry.getEntry("icon=NQpa7").getId());

        EntryRegistry.triggerShow("NQpa42=banner");
        CacheEntry shown = EntryRegistry.getEntry("NQpa42=banner");
        assertEquals("show", shown.getState());

        // Registering an existing key replaces its entry: the old object is dropped, the id is
        // parsed again and no event carries over.
        EntryRegistry.register("NQpa42=banner");
        CacheEntry fresh = EntryRegistry.getEntry("NQpa42=banner");
        assertNotSame(shown, fresh);
        assertEquals(42, fresh.getId());
        assertNull(fresh.getState());
    }

    @Test
    public void eachTriggerLeavesItsOwnEvent() {
        String key = "NQpa3=events";
        EntryRegistry.register(key);
        for (int i = 0; i < TRIGGERS.size(); i++) {
            TRIGGERS.get(i).accept(key);
            assertEquals(EVENTS.get(i), EntryRegistry.getEntry(key).getState());
        }
    }

    @Test
    public void unregisteredKeyIsIgnoredAndGivesNull() {
        // Every trigger is fired on a key never registered; none may throw or create an entry, as
        // the null from getEntry confirms.
        for (Consumer<String> trigger : TRIGGERS) {
            trigger.accept("NQpa9=never");
        }
        assertNull(EntryRegistry.getEntry("NQpa9=never"));
    }

    @Test
    public void registerParsesIdByItsRules() {
        assertEquals("no prefixed token", 0, idOf("banner=icon"));
        assertEquals("empty key", 0, idOf(""));
        assertEquals("first prefixed token wins", 5, idOf("NQpa5=NQpa6"));
        // The first NQpa token, bad, is not a number, so the id stays 0 instead of falling through
        // to 6.
        assertEquals("malformed prefixed token ends the search", 0, idOf("NQpabad=NQpa6"));
        // Both prefixes are removed, leaving the digits 1 and 2 to read as 12.
        assertEquals("prefix stripped wherever it stands", 12, idOf("NQpa1NQpa2"));
        try {
            EntryRegistry.register(null);
            fail("register(null) should throw");
        } catch (NullPointerException expected) {
            // Even after the failed call, nothing is stored under a null key.
            assertNull(EntryRegistry.getEntry(null));
        }
    }
}
