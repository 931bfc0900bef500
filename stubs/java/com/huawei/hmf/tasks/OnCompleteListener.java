// Stand-in for Huawei's OnCompleteListener (vendor SDK, served by no registry).
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
