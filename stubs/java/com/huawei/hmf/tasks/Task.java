// Stand-in for Huawei's Task (vendor SDK, served by no registry): the finished outcome of an HMS call.
// HMS push is missing here, so the tasks that the stand-ins hand out are complete and unsuccessful.
package com.huawei.hmf.tasks;

public class Task<T> {
    private final boolean successful;

    public Task(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /** The task is already complete, so the listener is told at once. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
