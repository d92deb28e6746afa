/*
 * Maps a click on one of the five equipment tab frames to its 1-based number by view id. It
 * records the number in selectedIndex and posts it as an empty message to the fragment's handler,
 * so the page switch happens in showPage. A view with any other id is ignored.
 */
package com.weltazo.myismt.fragments;

import android.view.View;

import org.sbmaster.piammt.R;

class EquipmentRadioClickListener implements View.OnClickListener {
    final EquipmentFragment fragment;

    EquipmentRadioClickListener(EquipmentFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radio_equipment_one:
                fragment.selectedIndex = 1;
                // The page switch is posted through the handler rather than called directly;
                // EquipmentMessageHandler performs it when the message is delivered.
                fragment.handler.sendEmptyMessage(fragment.selectedIndex);
                break;
            case R.id.radio_equipment_two:
                fragment.selectedIndex = 2;
                fragment.handler.sendEmptyMessage(fragment.selectedIndex);
                break;
            case R.id.radio_equipment_three:
                fragment.selectedIndex = 3;
                fragment.handler.sendEmptyMessage(fragment.selectedIndex);
                break;
            case R.id.radio_equipment_four:
                fragment.selectedIndex = 4;
                fragment.handler.sendEmptyMessage(fragment.selectedIndex);
                break;
            case R.id.radio_equipment_five:
                fragment.selectedIndex = 5;
                fragment.handler.sendEmptyMessage(fragment.selectedIndex);
                break;
        }
    }
}
