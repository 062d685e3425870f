/*
 * A mutable options holder with a defaults constructor and a copy constructor that copies each
 * field. config is copied by reference and is left null by the defaults constructor.
 */
package app.options;

import config.OptionsConfig;

public final class RequestOptions {
    public boolean enabled;
    public int mode;
    public boolean verbose;
    public int maxRetries;
    public OptionsConfig config;
    public boolean debug;
    public boolean cached;
    public int timeout;

    public RequestOptions() {
        this.enabled = false;
        this.mode = 0;
        this.verbose = false;
        // maxRetries defaults to 1, the only non-zero default.
        this.maxRetries = 1;
        this.debug = false;
        this.cached = false;
        this.timeout = 0;
    }

    public RequestOptions(RequestOptions other) {
        this.enabled = other.enabled;
        this.mode = other.mode;
        this.verbose = other.verbose;
        this.maxRetries = other.maxRetries;
        this.config = other.config;
        this.debug = other.debug;
        this.cached = other.cached;
        this.timeout = other.timeout;
    }
}
