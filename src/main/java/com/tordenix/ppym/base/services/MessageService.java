package com.tordenix.ppym.base.services;

import androidx.appcompat.app.AppCompatActivity;

import chao.java.tools.servicepool.IService;

/**
 * In-app handling of push pass-through messages.
 */
public interface MessageService extends IService {

    /**
     * Shows the pass-through message (JSON) on the given screen.
     */
    void push(AppCompatActivity activity, String passThroughMessage);
}
