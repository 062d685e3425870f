// Stand-in for the AppSet client: connects to the app's AppSet service.
package appset;

import common.ServiceClient;

public class AppSetClient extends ServiceClient {
    final AppSetServiceProxy service;

    public AppSetClient(AppSetServiceProxy service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return service;
    }
}
