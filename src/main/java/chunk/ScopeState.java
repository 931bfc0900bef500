/*
 * Holds an id counter, a sequence number, an active flag and a parent owner. Ids can only be
 * allocated while inactive. activate resets the sequence to 1, and nextSequence returns 0 whenever
 * the state is inactive.
 */
package chunk;

public class ScopeState {
    private int counter;
    private int sequence;
    private boolean active;
    private ChunkOwner parent;

    void deactivate() {
        this.active = false;
    }

    ChunkOwner getParent() {
        return this.parent;
    }

    int allocateId() {
        if (this.active) {
            throw new IllegalStateException("already active");
        } else {
            // Pre-increment, so the first id handed out is 1.
            return ++this.counter;
        }
    }

    int nextSequence() {
        int result = 0;
        if (this.active) {
            // Returns the current value before advancing, so the first call after activate yields
            // 1, then 2.
            result = this.sequence++;
        }

        return result;
    }

    boolean isActive() {
        return this.active;
    }

    void activate() {
        this.sequence = 1;
        this.active = true;
    }

    void setParent(ChunkOwner parent) {
        this.parent = parent;
    }
}
