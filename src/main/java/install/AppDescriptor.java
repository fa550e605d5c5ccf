package install;

/** An app that the server recommends installing: its name, download address and package. */
public class AppDescriptor {

    public String name;
    public String fileAddress;
    public String packageName;
}
