// Stand-in for WorkManager's generated Room database.
package androidx.work.impl;

public class WorkDatabase_Impl {
}
