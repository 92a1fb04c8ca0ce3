// Stand-in for Huawei AGConnect, which no registry serves: the result listener of its asynchronous tasks.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
