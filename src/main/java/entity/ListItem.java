package entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An item of a multi-type drama list: its view type picks the layout (-1 marks a footer or
 * placeholder row).
 */
public interface ListItem extends MultiItemEntity {
    @Override
    int getItemType();
}
