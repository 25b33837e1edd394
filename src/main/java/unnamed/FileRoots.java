/*
 * Lists and checks JSR-75 file-system roots through FileSystemRegistry. listRoots copies the
 * registry's enumeration into an array, and hasRoot searches it for one name. openDevice uses
 * hasRoot to return a Device bound to that root, or it logs the bad name and returns null.
 */
package unnamed;

import java.util.Enumeration;

import javax.microedition.io.file.FileSystemRegistry;

public final class FileRoots {
    private static String toPath(String root) {
        return root;
    }

    public static String[] listRoots() {
        try {
            Enumeration roots = FileSystemRegistry.listRoots();
            int count;
            RootNode rootData;
            String[] paths;

            count = 0;
            rootData = null;

            // builds a linked list, so the result comes out in reverse order
            while (roots.hasMoreElements()) 
            {
                RootNode node = new RootNode();
                String root = (String) roots.nextElement();
                
                node.name = root;
                node.next = rootData;
                rootData = node;
                count++;
            }

            // The count from the walk sizes the array, so each node is taken once, and no roots
            // gives an empty array.
            paths = new String[count];

            for (int i = 0; i <= count - 1; i++) 
            {
                paths[i] = rootData.name;
                rootData = rootData.next;
            }

            return paths;
        } catch (Exception r) {
            return null;
        }
    }

    private static boolean hasRoot(String name) {
        try {
            Enumeration roots = FileSystemRegistry.listRoots();

            while (roots.hasMoreElements()) {
                String root = (String) roots.nextElement();

                // Labels.equals uses compareTo, so a root name must match exactly, case included.
                if (Labels.equals(root, name))
                    return true;
            }

            return false;
        } catch (Exception r) {
            return false;
        }
    }


    public static Device openDevice(String name) {
        if (hasRoot(name) == false) {
            Logger.write(MathUtil.concat(MathUtil.concat("JSR75: Invalid device \"", name), "\""));
            return null;
        }

        Device d = new Device();
        d.root = name;
        return d;
    }
}
