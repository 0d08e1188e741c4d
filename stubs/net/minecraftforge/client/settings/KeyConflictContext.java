// Stand-in for Forge 47: the standard key conflict contexts, all active.
package net.minecraftforge.client.settings;

public enum KeyConflictContext implements IKeyConflictContext {
    UNIVERSAL, GUI, IN_GAME;

    /**
     * Always active here; Forge ties GUI and IN_GAME to whether a screen is open.
     */
    @Override public boolean isActive() { return true; }
}
