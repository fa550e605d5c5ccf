/*
 * Field-less ListItem whose item type 1 marks a spacer row in mixed lists.
 */
package app.ringtone;

import java.io.Serializable;

import entity.ListItem;

public class SpacerItem implements Serializable, ListItem {
    public static int fillerInt(float f, int i, long l) {
        return 26248948;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
