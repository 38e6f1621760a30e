/*
 * Builds one line of a generated header for each item it is called with. It reads the item's name
 * and value, hashes the name with StringUtils.md5, and encrypts the value with AESEncryptor using
 * a secretKey read as a property through the closure. It then appends the resulting text to a
 * shared list held in a Groovy Reference. Call sites are created lazily from a fixed name table
 * and cached behind a SoftReference.
 */
package net.idik.lib.cipher.so.generater;

import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;
import java.util.List;

import net.idik.lib.cipher.so.utils.AESEncryptor;
import net.idik.lib.cipher.so.utils.StringUtils;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class HeaderLineClosure extends Closure implements GeneratedClosure {
    /**
     * Shared with the creating scope, so lines appended here are visible to the caller that built
     * the closure.
     */
    private Reference lines;

    public HeaderLineClosure(Object _outerInstance, Object _thisObject, Reference lines) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
        this.lines = lines;
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return doCall(null);
    }

    // Appends one header line mapping the md5 of the item's name to its encrypted value
    public Object doCall(Object item) throws Throwable {
        CallSite[] arrayOfCallSite = $getCallSiteArray();
        // For an item whose md5 is h and whose encryption is e, the appended text is four spaces,
        // _map["h"] = "e";, a space, a backslash and a newline.
        return arrayOfCallSite[0].call(this.lines.get(),
                new GStringImpl(new Object[]{
                        arrayOfCallSite[1].call(StringUtils.class, (arrayOfCallSite[2].callGetProperty(item))),
                        arrayOfCallSite[3].call(AESEncryptor.class, arrayOfCallSite[4].callGroovyObjectGetProperty(this), (arrayOfCallSite[5].callGetProperty(item)))},
                        new String[]{"    _map[\"", "\"] = \"", "\"; \\\n"}));
    }

    public List getLines() throws Throwable {
        $getCallSiteArray();
        return (List) ScriptBytecodeAdapter.castToType(this.lines.get(), List.class);
    }

    private static CallSiteArray $createCallSiteArray()
    {
        // Size 6 matches the indices 0 to 5 used in doCall; adding a call site needs both the size
        // and the name table updated.
        String[] ss = new String[6];
        $createCallSiteArray_1(ss);
        return new CallSiteArray(HeaderLineClosure.class, ss);
    }

    private static void $createCallSiteArray_1(String[] ss) {
        ss[0] = "add";
        ss[1] = "md5";
        ss[2] = "name";
        ss[3] = "encrypt";
        ss[4] = "secretKey";
        ss[5] = "value";
    }

    // Lazily (re)creates the cached call sites
    private static CallSite[] $getCallSiteArray() {
        SoftReference reference = $callSiteArray;
        CallSiteArray array;
        // The garbage collector may clear the SoftReference, in which case the array is rebuilt
        // from the name table.
        if (reference == null || (array = (CallSiteArray) reference.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }

    public transient static boolean __$stMC;
    private static ClassInfo $staticClassInfo;
    private static SoftReference $callSiteArray;


    public MetaClass $getStaticMetaClass()
    {
        if (this.getClass() != HeaderLineClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            info = ClassInfo.getClassInfo(this.getClass());
            $staticClassInfo = info;
        }
        return info.getMetaClass();
    }
}
