// Stand-in for Minecraft 1.20.1: client options, movement keys and camera type.
package net.minecraft.client;

public class Options {
    private static final String MOVE = "key.categories.movement";
    public final KeyMapping f_92085_ = new KeyMapping("key.forward", 87, MOVE);
    public final KeyMapping f_92086_ = new KeyMapping("key.left", 65, MOVE);
    public final KeyMapping f_92087_ = new KeyMapping("key.back", 83, MOVE);
    public final KeyMapping f_92088_ = new KeyMapping("key.right", 68, MOVE);
    public final KeyMapping f_92089_ = new KeyMapping("key.jump", 32, MOVE);
    /**
     * Only these five, unlike Minecraft, whose array lists every key mapping.
     */
    public KeyMapping[] f_92059_ = { f_92085_, f_92086_, f_92087_, f_92088_, f_92089_ };
    private CameraType cameraType = CameraType.FIRST_PERSON;

    public CameraType m_92176_() { return cameraType; }
    public void m_92157_(CameraType type) { cameraType = type; }
}
