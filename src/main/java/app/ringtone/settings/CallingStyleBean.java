/*
 * Serializable choice entry holding an id, a name, a resource id and a selection flag. The two
 * constructors differ only in whether an id is given, and setters replace one field at a time with
 * no validation.
 */
package app.ringtone.settings;

import java.io.Serializable;

public class CallingStyleBean implements Serializable {
    public static double selectDefault(){
        return 0.40373380284727134;
    }
    /**
     * The three-argument constructor does not set this field, so it stays 0 there.
     */
    private int id;
    private String name;
    private int resourceId;

    public int getId(){
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
        idDefault();
    }

    public void setName(String name) {
        this.name = name;
        initFlag();
    }
    /**
     * An ordinary instance field although it is declared between methods. It is false until a
     * constructor or setSelect sets it.
     */
    private boolean isSelect;

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
        idDefault();
    }

    public static int resourceCode(boolean isType,long timeMs){
        return 185992230;
    }
    public static float idDefault(){
        return 0.10320735F;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        selectDefault();
    }

    @Override
    public String toString() {
        // Leaves out id, so two beans that differ only by id print the same text.
        return "CallingStyleBean{name='" + name + "', resourceId=" + resourceId + ", isSelect=" + isSelect + "}";
    }

    public CallingStyleBean(int id, String name, int resourceId, boolean isSelect) {
        initFlag();
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
        initFlag();
    }
    public static boolean initFlag(){
        return true;
    }
    /**
     * Leaves id at 0. Use the four-argument constructor or setId when entries must be
     * distinguished by id.
     */
    public CallingStyleBean(String name, int resourceId, boolean isSelect) {
        this.name = name;
        initFlag();
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }
}
