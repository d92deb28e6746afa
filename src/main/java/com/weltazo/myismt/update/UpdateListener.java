package com.weltazo.myismt.update;

/**
 * Receives the outcome of one update check.
 */
public interface UpdateListener {
    /**
     * 
     * @param force
     *      need force update
     * @param updateType
     *      1=need update, 0=no update, 2=fetch or parse error.
     * @param info
     *      the update info.
     */
    public void onUpdate(boolean force,
                         int updateType,
                         UpdateInfo info);
}
