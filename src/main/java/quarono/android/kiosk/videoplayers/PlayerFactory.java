/*
 * Builds a new player each call from a type string, passing the app's event service. "vlc" and
 * unknown strings give VlcPlayer, "vlc_test_tools" gives VlcPlayer with an extra true argument,
 * and "Evmero Player" gives EvmeroVideoPlayer.
 */
package quarono.android.kiosk.videoplayers;

import quarono.android.kiosk.AppContext;

public class PlayerFactory {

    public IVideoPlayer getPlayer(String playerType) {
        AbstractVideoPlayer iVideoPlayer = null;

        // A switch on a null String throws NullPointerException, so playerType must not be null.
        switch (playerType) {
            case "vlc":
                iVideoPlayer = new VlcPlayer(AppContext.get().getEventService());
                break;
            
            case "vlc_test_tools":
                iVideoPlayer = new VlcPlayer(AppContext.get().getEventService(), true);
                break;
            case "Evmero Player":
                iVideoPlayer = new EvmeroVideoPlayer(AppContext.get().getEventService());
                break;
            default:
                iVideoPlayer = new VlcPlayer(AppContext.get().getEventService());
                break;
        }

        return iVideoPlayer;
    }


}
