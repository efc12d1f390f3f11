package es.valrotro;

/**
 * Trigger BR Generation
 */

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
