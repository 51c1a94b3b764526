// Stand-in for the Sesame bridge library's init callback.
package ninja.sesame.lib.bridge.v1;

/** Told when the bridge to the Sesame app connects or fails to. */
public interface SesameInitOnComplete {
    void onConnect();

    void onDisconnect();
}
