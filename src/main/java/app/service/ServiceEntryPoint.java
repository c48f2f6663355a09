package app.service;

/**
 * Marks the session component as an entry point for services.
 */
public interface ServiceEntryPoint {
}
