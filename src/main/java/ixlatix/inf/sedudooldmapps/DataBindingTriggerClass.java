/*
 * An empty public class that declares no fields, methods or constructors.
 */
package ixlatix.inf.sedudooldmapps;

public class DataBindingTriggerClass {
}
