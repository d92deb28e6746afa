/*
 * Turns each message sent to EquipmentFragment.handler into a showPage call, using msg.what as the
 * 1-based tab, and reports every message as handled.
 */
package com.weltazo.myismt.fragments;

import android.os.Handler;
import android.os.Message;

class EquipmentMessageHandler implements Handler.Callback {
    final EquipmentFragment fragment;

    EquipmentMessageHandler(EquipmentFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        fragment.showPage(msg.what);
        return true;
    }
}
