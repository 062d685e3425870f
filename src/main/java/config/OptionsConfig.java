/*
 * Empty configuration type with no fields or behaviour of its own.
 */
package config;

public class OptionsConfig {
}
