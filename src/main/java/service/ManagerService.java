package service;

/**
 * The KS content module's manager service, registered by QfqKsadInitializer under its service name; no caller
 * asks the registry for it yet, so it has no members.
 */
public class ManagerService {
}
