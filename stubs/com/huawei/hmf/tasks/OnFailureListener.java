// Stand-in for Huawei AGConnect, which no registry serves: the failure listener of its asynchronous tasks.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
