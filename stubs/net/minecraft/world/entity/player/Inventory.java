// Stand-in for Minecraft 1.20.1: a player's 36 slots, 4 armour slots and off hand, in that order.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] f_35974_ = new ItemStack[36], f_35975_ = new ItemStack[4], f_35976_ = new ItemStack[1];
    public int f_35977_;

    public Inventory() {
        for (ItemStack[] part : new ItemStack[][] {f_35974_, f_35975_, f_35976_}) Arrays.fill(part, ItemStack.f_41583_);
    }

    public int m_6643_() { return 41; }

    public ItemStack m_8020_(int slot) {
        // A slot of 41 or more throws here, while Minecraft returns the empty stack.
        return slot < 36 ? f_35974_[slot] : slot < 40 ? f_35975_[slot - 36] : f_35976_[slot - 40];
    }

    public void m_6836_(int slot, ItemStack stack) {
        if (slot < 36) f_35974_[slot] = stack; else if (slot < 40) f_35975_[slot - 36] = stack; else f_35976_[slot - 40] = stack;
    }

    public ItemStack m_36056_() { return f_35974_[f_35977_]; }

    /** Merges into like stacks, then fills empty main slots; false when some of the stack is left. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        // Main slots are tried from 0 here, without Minecraft's first tries at the selected slot
        // and off hand.
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
                ItemStack slot = f_35974_[i];
                if (pass == 0 && !slot.m_41619_() && ItemStack.m_150942_(slot, stack)) {
                    int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                    slot.m_41769_(moved);
                    stack.m_41774_(moved);
                } else if (pass == 1 && slot.m_41619_()) {
                    f_35974_[i] = stack.m_41777_();
                    stack.m_41764_(0);
                }
            }
        }
        return stack.m_41619_();
    }
}
