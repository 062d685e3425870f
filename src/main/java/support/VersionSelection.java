package support;

// choice: 0 no version, -1 keep the local one, 1 use the remote one.
public class VersionSelection {
    /**
     * Both versions are kept beside the choice made from them.
     */
    public int localVersion;
    public int remoteVersion;
    public int choice;
}
